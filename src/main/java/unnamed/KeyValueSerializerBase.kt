/*
 * Serializes a pair-like value R as a two-element structure. The subclass splits R into key and
 * value for writing and rebuilds it with makePair after reading. Elements are read in whatever
 * order the decoder reports them, each with its own serializer, and the subclass supplies the
 * descriptor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A key and a value written as elements 0 and 1 of one structure (kotlinx-serialization keeps its
 * KeyValueSerializer internal); the subclass takes a pair apart and makes one.
 */
abstract class KeyValueSerializerBase<K, V, R>(
    private val keySerializer: KSerializer<K>,
    private val valueSerializer: KSerializer<V>
) : KSerializer<R> {
    abstract fun getFirst(o: R): K

    abstract fun getSecond(o: R): V

    abstract fun makePair(o: K, o1: V): R

    override fun serialize(encoder: Encoder, value: R) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, keySerializer, getFirst(value))
        composite.encodeSerializableElement(descriptor, 1, valueSerializer, getSecond(value))
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): R {
        val composite = decoder.beginStructure(descriptor)
        // NONE marks an element not yet read, distinct from a decoded null, so a key whose
        // serializer returns null still counts as present.
        var key: Any? = NONE
        var value: Any? = NONE
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> key = composite.decodeSerializableElement(descriptor, 0, keySerializer)
                1 -> value = composite.decodeSerializableElement(descriptor, 1, valueSerializer)
                else -> throw SerializationException("Invalid index: $index")
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required: a structure that ends after only the key fails with "Element
        // 'value' is missing". If an index is reported twice, the later read wins.
        if (key === NONE) throw SerializationException("Element 'key' is missing")
        if (value === NONE) throw SerializationException("Element 'value' is missing")
        @Suppress("UNCHECKED_CAST")
        return makePair(key as K, value as V)
    }

    private object NONE
}
