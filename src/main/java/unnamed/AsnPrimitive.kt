package unnamed

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1String
import org.bouncycastle.asn1.DERUniversalString
import org.bouncycastle.util.Strings
import org.bouncycastle.util.encoders.Hex

/**
 * An ASN.1 value of a distinguished name, as FormUtils reads it; the encoding is BouncyCastle's.
 */
interface AsnEncodable {
    fun toPrimitive(): AsnPrimitive
}

/**
 * An ASN.1 value with a text form.
 */
interface AsnString : AsnEncodable {
    fun text(): String
}

/**
 * A decoded ASN.1 primitive (BouncyCastle ASN1Primitive).
 */
open class AsnPrimitive(val primitive: ASN1Primitive) : AsnEncodable {
    override fun toPrimitive(): AsnPrimitive = this

    fun encoded(encoding: String): ByteArray = primitive.getEncoded(encoding)

    companion object {
        /**
         * Decodes DER bytes; string types come back as [AsnString].
         */
        @JvmStatic
        fun fromBytes(bytes: ByteArray): AsnPrimitive = wrap(ASN1Primitive.fromByteArray(bytes))

        @JvmStatic
        fun wrap(value: ASN1Encodable): AsnPrimitive {
            val primitive = value.toASN1Primitive()
            return when (primitive) {
                is DERUniversalString -> UniversalString(primitive)
                is ASN1String -> TextPrimitive(primitive)
                else -> AsnPrimitive(primitive)
            }
        }
    }
}

/**
 * An ASN.1 string type other than UniversalString.
 */
class TextPrimitive(primitive: ASN1Primitive) : AsnPrimitive(primitive), AsnString {
    override fun text(): String = (primitive as ASN1String).string
}

/**
 * ASN.1 UniversalString: FormUtils writes it in its hex form.
 */
class UniversalString(primitive: DERUniversalString) : AsnPrimitive(primitive), AsnString {
    override fun text(): String = (primitive as ASN1String).string
}

object HexCodec {
    /**
     * Decodes the last length characters of text (after the leading '#').
     */
    @JvmStatic
    fun decode(text: String, length: Int): ByteArray = Hex.decodeStrict(text, text.length - length, length)

    @JvmStatic
    fun toHex(bytes: ByteArray): String = Hex.toHexString(bytes)
}

object StringConversions {
    /**
     * Lower case in the ASCII sense, as name comparison wants it.
     */
    @JvmStatic
    fun toCanonicalCase(text: String?): String = Strings.toLowerCase(text)
}

/**
 * Attribute types compare by their dotted number.
 */
fun ASN1ObjectIdentifier.sameAs(other: ASN1ObjectIdentifier): Boolean = this == other
