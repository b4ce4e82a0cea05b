package unnamed

/**
 * Simple name of the receiver's class, as debug strings show it.
 */
val Any.classSimpleName: String get() = this::class.java.simpleName

/**
 * Simple name of the class of [any], as debug strings show it.
 */
fun classSimpleName(any: Any): String = any.classSimpleName

/**
 * Identity hash code of [any] in hex, as debug strings show it.
 */
fun hexAddress(any: Any): String = Integer.toHexString(System.identityHashCode(any))
