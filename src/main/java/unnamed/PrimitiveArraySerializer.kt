/*
 * Encodes a primitive array as a collection under a list's descriptor. serialize asks the subclass
 * for the size, opens a collection of that size, lets serializeContent write the elements and
 * closes it. deserialize starts from the builder of an empty array and reads element indices until
 * DECODE_DONE. It hands each index to readElement and then returns the builder's array.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A primitive array (CharArray...) as a list of its elements (kotlinx-serialization keeps its own
 * PrimitiveArraySerializer internal): the subclass writes the elements and reads each into a builder.
 */
abstract class PrimitiveArraySerializer<Element, Array, Builder : ArrayBuilder<Array>>(
    primitiveSerializer: KSerializer<Element>
) : KSerializer<Array> {
    /**
     * Taken from ListSerializer, so formats see the array with the same descriptor as a list of
     * its elements.
     */
    override val descriptor: SerialDescriptor = ListSerializer(primitiveSerializer).descriptor

    abstract fun Array.collectionSize(): Int

    abstract fun Array.toBuilder(): Builder

    abstract fun CompositeEncoder.serializeContent(content: Array, size: Int)

    abstract fun empty(): Array

    abstract fun CompositeDecoder.readElement(index: Int, builder: Builder, checkIndex: Boolean)

    override fun serialize(encoder: Encoder, value: Array) {
        val size = value.collectionSize()
        val composite = encoder.beginCollection(descriptor, size)
        composite.serializeContent(value, size)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Array {
        val builder = empty().toBuilder()
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            // checkIndex is always true here, and what it checks is left to the subclass.
            composite.readElement(index, builder, true)
        }
        composite.endStructure(descriptor)
        return builder.toArray()
    }
}
