package unnamed

/**
 * Options for text input through the platform IME.
 *
 * @param singleLine whether the input is limited to a single line
 * @param capitalization the keyboard capitalization mode
 * @param autoCorrect whether auto correct is enabled
 * @param keyboardType the type of keyboard to show
 * @param imeAction the IME action
 */
data class ImeOptions(
    val singleLine: Boolean = false,
    val capitalization: Int = 0,
    val autoCorrect: Boolean = true,
    val keyboardType: Int = 1,
    val imeAction: Int = 1
) {
    companion object {
        /**
         * Equals every ImeOptions built with all defaults, since data class equality compares the
         * fields.
         */
        val defaultOptions = ImeOptions()
    }

    /**
     * Renders the Int codes by name rather than as raw numbers, so logged options read as
     * capitalization, keyboard type and action names.
     */
    override fun toString(): String {
        return "ImeOptions(" +
            "singleLine=$singleLine, " +
            "capitalization=${CapitalizationNames.nameOf(capitalization)}, " +
            "autoCorrect=$autoCorrect, " +
            "keyboardType=${KeyboardTypeNames.nameOf(keyboardType)}, " +
            "imeAction=${ImeActionNames.nameOf(imeAction)})"
    }
}
