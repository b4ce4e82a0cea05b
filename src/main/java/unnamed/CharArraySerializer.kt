/*
 * Serializes a CharArray as a list of Char elements. Writing encodes the first size chars in index
 * order. Reading decodes one element at a time and appends it to the builder's buffer.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Primitive array serializer for [CharArray], using [CharArrayBuilder] as its builder type.
 */
public object CharArraySerializer : PrimitiveArraySerializer<Char, CharArray, CharArrayBuilder>(Char.serializer()) {

    override fun CharArray.collectionSize(): Int = size

    override fun CharArray.toBuilder(): CharArrayBuilder = CharArrayBuilder(this)

    override fun CompositeEncoder.serializeContent(content: CharArray, size: Int) {
        repeat(size) {
            encodeCharElement(descriptor, it, content[it])
        }
    }

    override fun empty(): CharArray = CharArray(0)

    override fun CompositeDecoder.readElement(
        index: Int,
        builder: CharArrayBuilder,
        checkIndex: Boolean
    ) {
        val c = decodeCharElement(descriptor, index)
        builder.ensureCapacity()
        // Writes at the builder's position rather than at index, then advances position, so chars
        // land in the order they are decoded.
        builder.buffer[builder.position++] = c
    }
}
