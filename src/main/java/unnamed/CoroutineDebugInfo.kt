package unnamed

/**
 * Where a hand-written coroutine body comes from, for debuggers (the stdlib's DebugMetadata, which
 * is internal): c the class, f the file, l the line numbers, m the method.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class CoroutineDebugInfo(
    val c: String = "",
    val f: String = "",
    val l: IntArray = [],
    val m: String = "",
)
