package unnamed

/**
 * Grows a primitive array while it is decoded (kotlinx-serialization keeps its PrimitiveArrayBuilder
 * internal). Each builder names its count and its result one of several ways; the others lead to it.
 */
abstract class ArrayBuilder<Array> {
    abstract fun ensureCapacity(requiredCapacity: Int = size() + 1)

    open fun size(): Int = length()

    open fun length(): Int = getSize()

    open fun getSize(): Int = throw UnsupportedOperationException("size")

    open fun toArray(): Array = build()

    open fun build(): Array = toByteArray()

    open fun toByteArray(): Array = throw UnsupportedOperationException("build")
}
