package unnamed

import kotlinx.serialization.SerializationException

/**
 * Walks a JSON text for AbstractJsonDecoder: readValue takes the text of one whole value (an object,
 * array, string or literal) from currentPosition on, nextToken the class of the next character after
 * white space (10 at the end of the input, as kotlinx-serialization-json's lexer numbers them).
 */
class JsonReader(val source: String) {
    var currentPosition = 0

    fun nextToken(): Int {
        skipWhitespace()
        if (currentPosition >= source.length) return TC_EOF
        return tokenClass(source[currentPosition++])
    }

    /** The text of the value that starts at the next non-white character; currentPosition ends after it. */
    fun readValue(): String {
        skipWhitespace()
        val start = currentPosition
        if (start >= source.length) fail("Expected a value, but had EOF instead")
        var depth = 0
        while (currentPosition < source.length) {
            val c = source[currentPosition]
            if (c == '"') {
                skipString()
                if (depth == 0) break
            } else if (c == '{' || c == '[') {
                depth++
                currentPosition++
            } else if (c == '}' || c == ']') {
                if (depth == 0) break
                depth--
                currentPosition++
                if (depth == 0) break
            } else if (depth == 0 && (c == ',' || c == ':' || c.isWhitespace())) {
                break
            } else {
                currentPosition++
            }
        }
        if (depth != 0) fail("Unexpected EOF inside a value")
        if (currentPosition == start) fail("Expected a value, but had '${source[start]}' instead")
        return source.substring(start, currentPosition)
    }

    fun fail(message: String): Nothing =
        throw SerializationException("Unexpected JSON token at offset ${currentPosition - 1}: $message\nJSON input: $source")

    private fun skipWhitespace() {
        while (currentPosition < source.length && source[currentPosition].isWhitespace()) currentPosition++
    }

    /** Moves past the string starting at currentPosition, escapes included. */
    private fun skipString() {
        currentPosition++
        while (currentPosition < source.length) {
            when (source[currentPosition]) {
                '\\' -> currentPosition += 2
                '"' -> {
                    currentPosition++
                    return
                }
                else -> currentPosition++
            }
        }
        fail("Unexpected EOF inside a string")
    }

    private fun tokenClass(c: Char): Int = when (c) {
        '"' -> 1
        ',' -> 4
        ':' -> 5
        '{' -> 6
        '}' -> 7
        '[' -> 8
        ']' -> 9
        else -> 0
    }

    companion object {
        const val TC_EOF = 10
    }
}
