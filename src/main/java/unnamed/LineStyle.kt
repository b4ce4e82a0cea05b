package unnamed

/**
 * Style of one border line.
 */
enum class LineStyle {
    Default
}

/**
 * Border settings that can be switched on and off.
 */
interface BorderSpec {
    fun setEnabled(enabled: Boolean)
}
