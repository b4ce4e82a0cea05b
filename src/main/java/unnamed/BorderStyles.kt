/*
 * Stores an enabled flag and eight line styles, all starting at LineStyle.Default. Of these, only
 * the enabled flag and the start style can be changed from outside the class.
 */
package unnamed

class BorderStyles : BorderSpec {
    private var enabled = true

    private var startStyle = LineStyle.Default
    private var endStyle = LineStyle.Default
    private var topStyle = LineStyle.Default
    private var bottomStyle = LineStyle.Default
    private var horizontalStyle = LineStyle.Default
    private var verticalStyle = LineStyle.Default
    private var leadingStyle = LineStyle.Default
    private var trailingStyle = LineStyle.Default

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setStartStyle(style: LineStyle) {
        this.startStyle = style
    }
}
