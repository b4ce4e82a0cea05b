/*
 * Compares form helpers with Bouncy Castle on writing and escaping X.500 names and values and on
 * comparing names by canonical text. It then checks card-number and sensitive-field detection on a
 * TextView, and the buffer rules of a shared-flow factory.
 */
package unnamed

import android.app.Application
import android.text.InputType
import android.widget.TextView
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.runBlocking
import org.bouncycastle.asn1.DERUTF8String
import org.bouncycastle.asn1.DERUniversalString
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.asn1.x500.style.IETFUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Hashtable

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewsFormTest {

    /**
     * One table maps the CN, O and C identifiers to Bouncy Castle's display names; both writers
     * get it, so only the writing itself differs.
     */
    private val symbols = Hashtable(BCStyle.INSTANCE.let { style ->
        listOf(BCStyle.CN, BCStyle.O, BCStyle.C).associateWith { style.oidToDisplayName(it) }
    })

    @Test
    fun namesAreWrittenLikeBouncyCastle() {
        // The name holds an escaped comma, a multi-valued part joined with +, and a value starting
        // with an escaped #. Each part is written by both sides and compared.
        val name = X500Name("CN=Doe\\, John+O=Acme,C=US,O=\\#tag")
        for (rdn in name.rdNs) {
            val ours = StringBuffer()
            FormUtils.appendRdn(ours, RelativeName(rdn), symbols)
            val theirs = StringBuffer()
            IETFUtils.appendRDN(theirs, rdn, symbols)
            assertEquals(theirs.toString(), ours.toString())
        }
        // Leading and trailing spaces and the comma must come out escaped just as Bouncy Castle
        // writes them.
        val utf8 = AsnPrimitive.wrap(DERUTF8String("  a,b  "))
        assertEquals(IETFUtils.valueToString(DERUTF8String("  a,b  ")), FormUtils.escapeValue(utf8))
        val universal = AsnPrimitive.wrap(DERUniversalString(byteArrayOf(0, 0, 0, 65)))
        assertEquals(IETFUtils.valueToString(DERUniversalString(byteArrayOf(0, 0, 0, 65))), FormUtils.escapeValue(universal))
    }

    @Test
    fun namesCompareByCanonicalText() {
        fun rdn(text: String) = RelativeName(X500Name(text).rdNs[0])
        // Case and runs of inner spaces do not matter, but a part with two values never equals one
        // with a single value.
        assertTrue(FormUtils.equalNames(rdn("CN=John  Doe"), rdn("cn=john doe")))
        assertFalse(FormUtils.equalNames(rdn("CN=John Doe"), rdn("CN=Jane Doe")))
        assertFalse(FormUtils.equalNames(rdn("CN=A+O=B"), rdn("CN=A")))
        val value = AsnPrimitive.wrap(DERUTF8String(" Mixed   Case "))
        assertEquals(IETFUtils.canonicalString(DERUTF8String(" Mixed   Case ")), FormUtils.canonicalString(value))
    }

    @Test
    fun cardNumbersPassTheLuhnCheck() {
        val view = TextView(RuntimeEnvironment.getApplication())
        // A valid number with spaces passes; one changed digit, too few digits or dashes as
        // separators fail.
        view.text = "4111 1111 1111 1111"
        assertTrue(FormUtils.isCreditCardNumber(view))
        assertTrue(FormUtils.isSensitiveTextField(view))
        view.text = "4111 1111 1111 1112"
        assertFalse(FormUtils.isCreditCardNumber(view))
        view.text = "4111 1111 11"
        assertFalse(FormUtils.isCreditCardNumber(view))
        view.text = "4111-1111-1111-1111"
        assertFalse(FormUtils.isCreditCardNumber(view))

        view.text = "a note"
        assertFalse(FormUtils.isSensitiveTextField(view))
        // Besides card numbers, a password input type or e-mail-like text marks the field as
        // sensitive.
        view.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
        assertTrue(FormUtils.isSensitiveTextField(view))
        view.inputType = InputType.TYPE_CLASS_TEXT
        view.text = "someone@example.com"
        assertTrue(FormUtils.isSensitiveTextField(view))
    }

    @Test
    fun sharedFlowReplaysItsLastValues() = runBlocking {
        // With no collector, emits never wait: drop-oldest keeps the last two values, so after 1
        // to 5 the replay cache holds 4 and 5.
        val flow = createSharedFlow<Int>(replay = 2, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        for (value in 1..5) {
            flow.emit(value)
        }
        assertEquals(listOf(4, 5), flow.replayCache)
    }

    @Test(expected = IllegalArgumentException::class)
    fun sharedFlowNeedsABufferToDropFrom() {
        // With neither replay nor extra capacity given there is no buffer to drop from, so
        // dropping the latest is refused.
        createSharedFlow<Int>(onBufferOverflow = BufferOverflow.DROP_LATEST)
    }
}
