package unnamed

/**
 * Token class of each character below '~' for a JSON reader, looked up by AppUtils.tokenClassOf:
 * 0 for a character of a plain value, else one of the classes below.
 */
object JsonTokenClasses {
    const val OTHER: Byte = 0
    const val STRING: Byte = 1
    const val STRING_ESCAPE: Byte = 2
    const val WHITESPACE: Byte = 3
    const val COMMA: Byte = 4
    const val COLON: Byte = 5
    const val BEGIN_OBJECT: Byte = 6
    const val END_OBJECT: Byte = 7
    const val BEGIN_LIST: Byte = 8
    const val END_LIST: Byte = 9

    @JvmField
    val charToTokenClass = ByteArray(126).also { table ->
        for (c in listOf(' ', '\t', '\n', '\r')) table[c.code] = WHITESPACE
        table['"'.code] = STRING
        table['\\'.code] = STRING_ESCAPE
        table[','.code] = COMMA
        table[':'.code] = COLON
        table['{'.code] = BEGIN_OBJECT
        table['}'.code] = END_OBJECT
        table['['.code] = BEGIN_LIST
        table[']'.code] = END_LIST
    }
}
