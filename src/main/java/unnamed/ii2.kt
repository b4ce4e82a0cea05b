package unnamed

/** Offset under its short name: an offset packed in a Long (x bits high, y bits low). */
typealias ii2 = Offset

/** The packed zero offset. */
val Offset.Companion.c: Long
    get() = Zero.packedValue

/** The packed sum of two packed offsets. */
fun Offset.Companion.g(first: Long, second: Long): Long = Offset(first).plus(Offset(second)).packedValue
