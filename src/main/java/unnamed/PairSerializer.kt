/*
 * Serializes a Pair through the base class's key/value hooks. getFirst and getSecond split the
 * pair for encoding, and makePair rebuilds it after decoding.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/**
 * Serializer for [Pair], described as a class with the elements `first` and `second`.
 */
internal class PairSerializer<K, V>(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) : KeyValueSerializerBase<K, V, Pair<K, V>>(keySerializer, valueSerializer) {


    /**
     * The serial name and the element names "first" and "second" set the encoded field names, so
     * changing them changes the data format.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Pair") {
        element("first", keySerializer.descriptor)
        element("second", valueSerializer.descriptor)
    }


    override fun getFirst(o: Pair<K, V>): K = o.first

    override fun getSecond(o: Pair<K, V>): V = o.second

    /**
     * Builds the pair from the decoded first value and then the second.
     */
    override fun makePair(o: K, o1: V): Pair<K, V> {
        return Pair(o, o1)
    }
}
