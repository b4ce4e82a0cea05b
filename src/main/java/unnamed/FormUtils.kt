/*
 * Builds distinguished-name-style strings, tests text fields for sensitive content, and holds
 * shared-flow helpers and constant tables. escapeValue produces the escaped text of one value.
 * appendAttribute and appendRdn write type=value pairs, with '+' between the parts of a
 * multi-valued entry. canonicalString turns the escaped text into the comparison form that
 * equalNames uses. The text-field checks report every Throwable to ErrorReporter and answer false,
 * and they also answer false while ErrorReporter blocks the key they pass.
 */
package unnamed

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import com.stripe.android.R
import java.io.IOException
import java.util.Hashtable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object FormUtils {
    @JvmStatic
    fun canonicalString(value: AsnEncodable): String {
        var s: String? = FormUtils.escapeValue(value)
        if (s!!.isNotEmpty() && s[0] == '#') {
            s = try {
                val hexDERValue = AsnPrimitive.fromBytes(HexCodec.decode(s, s.length - 1))
                if (hexDERValue is AsnString) {
                    hexDERValue.text()
                } else {
                    s
                }
            } catch (e: IOException) {
                throw IllegalStateException("unknown encoding in name: $e")
            }
        }

        // convert the case, then drop escaped spaces at both ends
        var canonical: String? = StringConversions.toCanonicalCase(s)
        // Text shorter than two characters cannot hold an escaped-space pair, so it skips trimming
        // and collapsing.
        if (canonical!!.length < 2) {
            return canonical
        }
        val last = canonical.length - 1
        var from = 0
        // Steps over leading backslash-space pairs and back over trailing ones. For "\ \ ab\ "
        // (length 8), from ends at 4 and to at 5, which gives "ab". A value of just "\ " trims to
        // the empty string.
        while (from < last && canonical[from] == '\\' && canonical[from + 1] == ' ') {
            from += 2
        }
        var to = last
        // The to > from + 1 bound keeps the trailing scan out of the pairs the leading scan
        // already consumed.
        while (to > from + 1 && canonical[to - 1] == '\\' && canonical[to] == ' ') {
            to -= 2
        }
        if (from > 0 || to < last) {
            canonical = canonical.substring(from, to + 1)
        }

        // collapse runs of spaces into a single space
        if (canonical.indexOf("  ") >= 0) {
            val tmpCanonical = StringBuffer()
            // This block runs only when two adjacent spaces exist, so index 0 is present. For
            // example, "a   b" becomes "a b".
            var oldC = canonical[0]
            tmpCanonical.append(oldC)
            for (c in 1 until canonical.length) {
                val newC = canonical[c]
                if (oldC == ' ' && newC == ' ') {
                    continue
                }
                tmpCanonical.append(newC)
                oldC = newC
            }
            canonical = tmpCanonical.toString()
        }
        return canonical
    }

    @JvmStatic
    fun escapeValue(value: AsnEncodable): String {
        val buffer = StringBuffer()
        if (value is AsnString && value !is UniversalString) {
            val hexString = value.text()
            if (hexString.isNotEmpty()) {
                if (hexString[0] == '#') {
                    buffer.append('\\') // escape a leading '#'
                }
            }
            buffer.append(hexString)
        } else {
            try {
                buffer.append('#')
                buffer.append(HexCodec.toHex(value.toPrimitive().encoded("DER")))
            } catch (e: IOException) {
                throw IllegalArgumentException("Other value has no encoded form")
            }
        }
        var index = 0
        var end = buffer.length

        // if it's an escaped hash string and not an actual encoding in string form
        // we need to make sure it doesn't blow up.
        if (buffer.length >= 2 && buffer[0] == '\\' && buffer[1] == '#') {
            // Skipping both characters stops the loop below from escaping that backslash again
            // into "\\#".
            index += 2
        }
        while (index != end) {
            if (buffer[index] == ',' || buffer[index] == '"' || buffer[index] == '\\' || buffer[index] == '+' || buffer[index] == '=' || buffer[index] == '<'
                || buffer[index] == '>' || buffer[index] == ';'
            ) {
                // index++ moves onto the original character, and end++ keeps end past the last
                // one. Each special character is therefore escaped once: "a,b" becomes "a\,b".
                buffer.insert(index, "\\")
                index++
                end++
            }
            index++
        }
        var start = 0
        var endIndex = 0
        if (buffer.isNotEmpty()) {
            while (buffer.length > start && buffer[start] == ' ') {
                // Each leading space gets a backslash. start += 2 passes the backslash and the
                // space.
                buffer.insert(start, "\\")
                start += 2
            }
        }
        endIndex = buffer.length - 1
        // Inserting at endIndex shifts the space right, so endIndex - 1 is the next character to
        // test. Every trailing space is escaped: "ab" plus two spaces becomes "ab\ \ ".
        while (endIndex >= 0 && buffer[endIndex] == ' ') {
            buffer.insert(endIndex, '\\')
            endIndex--
        }
        return buffer.toString()
    }

    @JvmStatic
    fun appendRdn(buf: StringBuffer, rdn: RelativeName, oidSymbols: Hashtable<*, *>) {
        // A multi-valued entry is written joined by '+', for example cn=a+ou=b. A single value
        // goes through firstAttribute. An entry with neither appends nothing.
        if (rdn.attributeSet.items.size > 1) {
            val attrTV = rdn.attributes()
            var firstAtv = true
            for (tv in attrTV) {
                if (firstAtv) {
                    firstAtv = false
                } else {
                    buf.append('+')
                }
                appendAttribute(buf, tv, oidSymbols)
            }
        } else if (rdn.firstAttribute() != null) {
            appendAttribute(buf, rdn.firstAttribute(), oidSymbols)
        }
    }

    @JvmStatic
    fun appendAttribute(buf: StringBuffer, tv: AttributeValue, oidSymbols: Hashtable<*, *>) {
        // Writes the symbol mapped to the type when there is one, otherwise the type's id.
        val sym = oidSymbols[tv.type] as String?
        if (sym != null) {
            buf.append(sym)
        } else {
            buf.append(tv.type.id)
        }
        buf.append('=')
        buf.append(escapeValue(tv.value))
    }

    @JvmStatic
    fun equalNames(first: RelativeName, second: RelativeName): kotlin.Boolean {
        if (first.attributeSet.items.size != second.attributeSet.items.size) {
            return false
        }
        val firstM = first.attributes()
        val secondM = second.attributes()
        if (firstM.size != secondM.size) {
            return false
        }
        // Compares by position: attribute i must match attribute i by type and by canonicalString,
        // so the same attributes in another order compare unequal. Two nulls at the same position
        // count as equal. A single null fails.
        for (i in firstM.indices) {
            val oid = firstM[i]
            val oid1 = secondM[i]
            if (oid === oid1 || oid != null && oid1 != null && oid.type.sameAs(
                    oid1.type
                ) && FormUtils.canonicalString(oid.value) == FormUtils.canonicalString(oid1.value)
            ) {
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Luhn check of the view's text with whitespace removed; only 12 to 19 digits can pass.
     */
    fun isCreditCardNumber(textView: TextView?): kotlin.Boolean {
        if (ErrorReporter.isBlocked(this)) {
            return false
        }
        try {
            val number = ViewTextReader.textOf(textView).replace(Regex("\\s"), "")
            if (number.length < 12 || number.length > 19) {
                return false
            }
            var numberSum = 0
            var shouldDouble = false
            // Walks from the rightmost digit and doubles every second one. A doubled value over 9
            // becomes its digit sum: 7 gives 14, then 4 + 1 = 5. Any non-digit left after
            // whitespace removal fails at once.
            for (i in number.length - 1 downTo 0) {
                if (!Character.isDigit(number[i])) {
                    return false
                }
                var currentDigit = CharDigits.digitValue(number[i])
                if (shouldDouble) {
                    val doubledDigit = currentDigit * 2
                    currentDigit = if (doubledDigit > 9) {
                        doubledDigit % 10 + 1
                    } else {
                        doubledDigit
                    }
                }
                numberSum += currentDigit
                shouldDouble = !shouldDouble
            }
            return numberSum % 10 == 0
        } catch (e: Throwable) {
            ErrorReporter.report(e, this)
        }
        return false
    }

    /**
     * Whether the view is a text field that looks like it holds a password, card number,
     * person name, postal address, phone number or e-mail address.
     */
    @JvmStatic
    fun isSensitiveTextField(view: View?): kotlin.Boolean {
        // This check keys on the class object. The nested checks and isCreditCardNumber pass the
        // FormUtils instance instead.
        if (ErrorReporter.isBlocked(FormUtils::class.java)) {
            return false
        }
        try {
            if (view !is TextView) {
                return false
            }
            val textView: TextView = view

            // each check counts as false while the reporter blocks this object
            fun isPassword(): kotlin.Boolean {
                if (ErrorReporter.isBlocked(this)) {
                    return false
                }
                return try {
                    // Input-type tests compare the whole inputType value for equality rather than
                    // testing bits. A PasswordTransformationMethod also marks a password.
                    textView.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                        textView.transformationMethod is PasswordTransformationMethod
                } catch (e: Throwable) {
                    ErrorReporter.report(e, this)
                    false
                }
            }

            fun hasInputType(type: Int): kotlin.Boolean {
                if (ErrorReporter.isBlocked(this)) {
                    return false
                }
                return try {
                    textView.inputType == type
                } catch (e: Throwable) {
                    ErrorReporter.report(e, this)
                    false
                }
            }

            fun isEmail(): kotlin.Boolean {
                if (ErrorReporter.isBlocked(this)) {
                    return false
                }
                return try {
                    if (textView.inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                        true
                    } else {
                        // Falls back to matching the current text against the platform e-mail
                        // pattern. Null or empty text never matches.
                        val text = ViewTextReader.textOf(textView)
                        if (text != null && text.isNotEmpty()) {
                            Patterns.EMAIL_ADDRESS.matcher(text).matches()
                        } else {
                            false
                        }
                    }
                } catch (e: Throwable) {
                    ErrorReporter.report(e, this)
                    false
                }
            }

            // The checks stop at the first true. The view's text is read only by the card check
            // and, when the input type is not e-mail, by isEmail.
            return isPassword() ||
                    isCreditCardNumber(textView) ||
                    hasInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME) ||
                    hasInputType(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS) ||
                    hasInputType(InputType.TYPE_CLASS_PHONE) ||
                    isEmail()
        } catch (e: Throwable) {
            ErrorReporter.report(e, FormUtils::class.java)
        }
        return false
    }

    @JvmField
    val RESUME_TOKEN = NamedSymbol("RESUME_TOKEN")

    /**
     * Attribute ids in a fixed order. Values read with such an array come back indexed by
     * position, so reordering it shifts every index.
     */
    @JvmField
    val colorAttrs =
        intArrayOf(android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar)

    @JvmField
    val providerAttrs = intArrayOf(
        R.attr.fontProviderAuthority,
        R.attr.fontProviderCerts,
        R.attr.fontProviderFetchStrategy,
        R.attr.fontProviderFetchTimeout,
        R.attr.fontProviderPackage,
        R.attr.fontProviderQuery,
        R.attr.fontProviderSystemFontFamily
    )

    @JvmField
    val fontAttrs = intArrayOf(
        android.R.attr.font,
        android.R.attr.fontWeight,
        android.R.attr.fontStyle,
        android.R.attr.ttcIndex,
        android.R.attr.fontVariationSettings,
        R.attr.font,
        R.attr.fontStyle,
        R.attr.fontVariationSettings,
        R.attr.fontWeight,
        R.attr.ttcIndex
    )

    @JvmField
    val gradientAttrs = intArrayOf(
        android.R.attr.startColor,
        android.R.attr.endColor,
        android.R.attr.type,
        android.R.attr.centerX,
        android.R.attr.centerY,
        android.R.attr.gradientRadius,
        android.R.attr.tileMode,
        android.R.attr.centerColor,
        android.R.attr.startX,
        android.R.attr.startY,
        android.R.attr.endX,
        android.R.attr.endY
    )

    @JvmField
    val COLOR_STOP_ATTRS = intArrayOf(
        android.R.attr.color, android.R.attr.offset
    )

    @JvmField
    val NO_VALUE = NamedSymbol("NO_VALUE")
}

fun <T> createSharedFlow(
    replay: Int = 0,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): MutableSharedFlow<T> {
    require(replay >= 0) { "replay cannot be negative, but was $replay" }
    require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
    // With DROP_OLDEST, replay 0 and extra 0, this throws IllegalArgumentException. A dropping
    // strategy needs at least one buffered slot.
    require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
        "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
    }
    // For example, replay Int.MAX_VALUE plus extra 1 wraps negative, so the capacity becomes
    // Int.MAX_VALUE.
    val bufferCapacity0 = replay + extraBufferCapacity
    val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0 // coerce to MAX_VALUE on overflow
    return SharedFlowBuffer(replay, bufferCapacity, onBufferOverflow)
}

/**
 * A capacity of 0 or -3 with SUSPEND returns the shared flow unchanged and ignores context. Any
 * other combination wraps it in a BufferedFlowOperator.
 */
fun <T> SharedFlow<T>.toFlowWithBuffer(
    context: CoroutineContext,
    bufferCapacity: Int,
    onBufferOverflow: BufferOverflow
): Flow<T> =
    when {
        // fast-path -- when favorable parameters do nothing
        bufferCapacity == 0 && onBufferOverflow == BufferOverflow.SUSPEND -> this
        (bufferCapacity == -3 || bufferCapacity == 0) && onBufferOverflow == BufferOverflow.SUSPEND -> this
        // slow-path with buffering
        else -> BufferedFlowOperator(this, context, bufferCapacity, onBufferOverflow)
    }
