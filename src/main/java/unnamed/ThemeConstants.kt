package unnamed

object ThemeConstants {
    /**
     * Shared default text style used as the base theme style.
     */
    @JvmField
    val defaultStyle: TextStyle = TextStyle.Default
}
