package unnamed

/**
 * Key made of two values.
 */
data class JoinedKey(
    val left: Any?,
    val right: Any?
) {
    // Enums contribute their ordinal instead of their hash code.
    override fun hashCode(): Int {
        val leftHash = if (left is Enum<*>) left.ordinal else left?.hashCode() ?: 0
        val rightHash = if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0
        // Null parts hash as 0; e.g. an enum with ordinal 2 paired with null gives 2 * 31 + 0 =
        // 62.
        return leftHash * 31 + rightHash
    }
}
