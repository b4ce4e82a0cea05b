package unnamed

/**
 * Simple name of the class of [any], as debug strings show it.
 */
fun classSimpleName(any: Any): String = any::class.java.simpleName

/**
 * Identity hash code of [any] in hex, as debug strings show it.
 */
fun hexAddress(any: Any): String = Integer.toHexString(System.identityHashCode(any))
