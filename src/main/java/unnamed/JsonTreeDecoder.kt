package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Decodes the next value of the reader's text in the given mode: the reader takes the text of that
 * value and kotlinx-serialization-json's Json, set up as the owning AbstractJsonDecoder says, decodes it.
 */
class JsonTreeDecoder(
    val json: AbstractJsonDecoder,
    val mode: WriteMode,
    val lexer: JsonReader,
    val descriptor: SerialDescriptor
) {
    fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        json.cache.json(json).decodeFromString(deserializer, lexer.readValue())
}
