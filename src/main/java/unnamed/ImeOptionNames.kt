package unnamed

/** Names of the keyboard capitalization codes of [ImeOptions]. */
object CapitalizationNames {
    fun nameOf(value: Int): String = when (value) {
        0 -> "None"
        1 -> "Characters"
        2 -> "Words"
        3 -> "Sentences"
        else -> "Invalid"
    }
}

/** Names of the keyboard type codes of [ImeOptions]. */
object KeyboardTypeNames {
    fun nameOf(value: Int): String = when (value) {
        1 -> "Text"
        2 -> "Ascii"
        3 -> "Number"
        4 -> "Phone"
        5 -> "Uri"
        6 -> "Email"
        7 -> "Password"
        8 -> "NumberPassword"
        9 -> "Decimal"
        else -> "Invalid"
    }
}

/** Names of the IME action codes of [ImeOptions]. */
object ImeActionNames {
    fun nameOf(value: Int): String = when (value) {
        0 -> "None"
        1 -> "Default"
        2 -> "Go"
        3 -> "Search"
        4 -> "Send"
        5 -> "Previous"
        6 -> "Next"
        7 -> "Done"
        else -> "Invalid"
    }
}
