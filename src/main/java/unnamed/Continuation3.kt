package unnamed

/**
 * Continuation whose result arrives untyped through resumeWith.
 */
interface Continuation3<in T> {

    val context: Continuation2

    fun resumeWith(result: Any?)
}
