package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * An abstract serializer for collections .
 * @param Element element type of collection
 * @param Collection the type of collection
 * @param Builder the type of collection builder
 */
abstract class CollectionSerializer<Element, Collection, Builder> : KSerializer<Collection> {
    /**
     * Creates an empty builder.
     */
    abstract fun createBuilder(): Builder

    /**
     * Returns the current size of a builder.
     */
    abstract fun builderSize(builder: Builder): Int

    /**
     * Extracts size from a collection.
     */
    abstract fun collectionSize(collection: Collection): Int

    /**
     * Converts collection to builder.
     */
    abstract fun toBuilder(collection: Collection): Builder

    /**
     * Creates a new element iterator for a collection.
     */
    abstract fun elementIterator(collection: Collection): Iterator<Element>

    /**
     * Reads the [index]'th element from [decoder] into the [builder].
     */
    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean)

    /**
     * Converts builder to a collection.
     */
    abstract fun buildCollection(builder: Builder): Collection
    override fun deserialize(decoder: Decoder): Collection {
        return decodeElements(decoder)
    }

    fun decodeElements(decoder: Decoder): Collection {
        // Decoder indices are offset by the builder's starting size. With 2 preset elements,
        // decoder index 0 is read into position 2.
        val builder = createBuilder()
        val startIndex = builderSize(builder)
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // -1 marks the end of the structure; any other value is an element index.
            if (index == -1) break
            readElement(compositeDecoder, startIndex + index, builder, true)
        }
        // The structure is closed only after every element has been read, and before the
        // collection is built.
        compositeDecoder.endStructure(descriptor)
        return buildCollection(builder)
    }
}
