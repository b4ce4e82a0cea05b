/*
 * Round-trips values through a minimal kotlinx.serialization format. ListEncoder flattens a value
 * into a plain list of primitives, writing each collection's size before its items. ListDecoder
 * consumes that list front to back and opens a child decoder for each structure. The child takes
 * its element count from the list for LIST kinds, or from the descriptor otherwise.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** Writes values in order (a collection's size first) and reads them back the same way. */
private class ListEncoder(val values: MutableList<Any>) : AbstractEncoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()
    override fun encodeValue(value: Any) {
        values.add(value)
    }

    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        // The size goes first so the decoder knows how many items follow; 25 chars become 25, then
        // 'a' through 'y'.
        values.add(collectionSize)
        return this
    }
}

/**
 * The default remaining of -1 makes the top-level decoder report DECODE_DONE at once; only
 * children from beginStructure count elements.
 */
private class ListDecoder(val values: ArrayDeque<Any>, var remaining: Int = -1) : AbstractDecoder() {
    private var index = 0
    override val serializersModule: SerializersModule = EmptySerializersModule()
    override fun decodeValue(): Any = values.removeFirst()
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder =
        ListDecoder(values, if (descriptor.kind.toString() == "LIST") values.removeFirst() as Int else descriptor.elementsCount)

    /**
     * Yields indexes 0 up to remaining - 1, then DECODE_DONE; a Pair's descriptor has two
     * elements, so two values are read.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
        if (index < remaining) index++ else CompositeDecoder.DECODE_DONE
}

class GraphqlSerializersTest {
    private fun <T> roundTrip(serializer: KSerializer<T>, value: T): T {
        val values = mutableListOf<Any>()
        serializer.serialize(ListEncoder(values), value)
        return serializer.deserialize(ListDecoder(ArrayDeque(values)))
    }

    @Test
    fun charArraysAndPairsSurviveARoundTrip() {
        val chars = CharArray(25) { 'a' + it }
        assertArrayEquals(chars, roundTrip(CharArraySerializer, chars))
        assertEquals(Pair("k", 7), roundTrip(PairSerializer(String.serializer(), Int.serializer()), Pair("k", 7)))
    }
}
