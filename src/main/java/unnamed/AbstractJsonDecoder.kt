/*
 * Decodes a JSON string into a value with a kotlinx.serialization deserializer: a tree decoder in
 * object mode reads from one lexer, and that lexer must then be at end of input. The Default
 * companion is a shared instance with fixed configuration and an empty serializers module.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

abstract class AbstractJsonDecoder(
	val configuration: JsonConfiguration,
	val serializersModule: SerializersModule
) {
	val cache = SchemaCache()

	fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T {
		val lexer = JsonReader(string)
		val jsonReference = JsonTreeDecoder(this, WriteMode.OBJ, lexer, deserializer.descriptor).decodeSerializableValue(deserializer)
		// 10 is the end-of-input token; anything else means unexpected trailing symbols in input
		if (lexer.nextToken() != 10) {
			lexer.fail(
				"Expected EOF after parsing, but had ${lexer.source[lexer.currentPosition - 1]} instead"
			)
		}
		return jsonReference
	}

	companion object Default : AbstractJsonDecoder(
		JsonConfiguration(
			false,
			false,
			false,
			false,
			false,
			true,
			"    ",
			false,
			false,
			"type",
			false,
			true
		), EmptySerializersModule
	)
}
