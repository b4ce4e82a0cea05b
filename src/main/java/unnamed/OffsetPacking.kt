package unnamed

/** The packed zero offset. */
val Offset.Companion.zeroPacked: Long
    get() = Zero.packedValue

/** The packed sum of two packed offsets. */
fun Offset.Companion.plusPacked(first: Long, second: Long): Long = Offset(first).plus(Offset(second)).packedValue
