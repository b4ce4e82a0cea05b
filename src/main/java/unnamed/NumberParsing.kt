package unnamed

open class NumberParsing : BaseLoader() {
    companion object {

        /**
         * Parses the string as a signed [Int] number and returns the result or null if the string is not a valid representation of a number.
         */
        @JvmStatic
        public fun String.parseIntOrNull(): Int? {
            // Only radix 10 is parsed.
            checkRadix(10)

            val length = length
            if (length == 0) return null

            val index: Int
            val isNegative: Boolean
            val limit: Int

            val firstChar = this[0]
            // Any first character below '0' must be a sign. A lone sign, or any other such
            // character, gives null.
            if (firstChar < '0') {
                if (length == 1) return null
                index = 1
                if (firstChar == '-') {
                    isNegative = true
                    // The limit is negative because digits are subtracted. '-' allows down to
                    // MIN_VALUE (-2147483648). Other inputs stop at -MAX_VALUE, so negating at the
                    // end cannot overflow.
                    limit = Int.MIN_VALUE
                } else if (firstChar == '+') {
                    isNegative = false
                    limit = -Int.MAX_VALUE
                } else {
                    return null
                }
            } else {
                index = 0
                isNegative = false
                limit = -Int.MAX_VALUE
            }

            // The result is accumulated as a negative number so that MIN_VALUE fits
            val limitForMaxRadix = (-Int.MAX_VALUE) / 36
            // Starts at the stricter radix-36 threshold. Only when result passes it is the exact
            // limit / 10 computed and checked; passing that threshold as well gives null.
            var limitBeforeMul = limitForMaxRadix
            var result = 0
            for (i in index until length) {
                // Character.digit also accepts non-ASCII Unicode decimal digits.
                val digit = Character.digit(this[i].code, 10)
                if (digit < 0) return null
                if (result < limitBeforeMul) {
                    if (limitBeforeMul == limitForMaxRadix) {
                        limitBeforeMul = limit / 10
                        if (result < limitBeforeMul) return null
                    } else {
                        return null
                    }
                }
                result *= 10
                // Tests result - digit < limit without overflowing. For "2147483648": -2147483640
                // < -2147483647 + 8, so it gives null. With '-' the limit is MIN_VALUE, so the
                // same digits give -2147483648.
                if (result < limit + digit) return null
                result -= digit
            }
            return if (isNegative) result else -result
        }

        /**
         * Parses the string as a signed [Long] number and returns the result or null if the string is not a valid representation of a number.
         */
        @JvmStatic
        public fun String.parseLongOrNull(): Long? {
            // Same algorithm as parseIntOrNull, using Long bounds.
            checkRadix(10)

            val length = length
            if (length == 0) return null

            val index: Int
            var isNegative = false
            val limit: Long

            val firstChar = this[0]
            if (firstChar < '0') {
                if (length == 1) return null
                index = 1
                if (firstChar == '-') {
                    isNegative = true
                    limit = Long.MIN_VALUE
                } else if (firstChar == '+') {
                    limit = -Long.MAX_VALUE
                } else {
                    return null
                }
            } else {
                index = 0
                limit = -Long.MAX_VALUE
            }

            // The result is accumulated as a negative number so that MIN_VALUE fits
            val limitForMaxRadix = (-Long.MAX_VALUE) / 36
            var limitBeforeMul = limitForMaxRadix
            var result = 0L
            for (i in index until length) {
                val digit = Character.digit(this[i].code, 10)
                if (digit < 0) return null
                if (result < limitBeforeMul) {
                    if (limitBeforeMul == limitForMaxRadix) {
                        limitBeforeMul = limit / 10
                        if (result < limitBeforeMul) return null
                    } else {
                        return null
                    }
                }
                result *= 10
                if (result < limit + digit) return null
                result -= digit
            }
            return if (isNegative) result else -result
        }

        /**
         * Returns Nothing because it always throws NumberFormatException.
         */
        @JvmStatic
        public fun numberFormatError(input: String): Nothing =
            throw NumberFormatException("Invalid number format: '$input'")
    }
}
