package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlin.reflect.KClass

/**
 * Base of the polymorphic serializers (PolymorphicSerializer): a value is written as a structure of two
 * elements, its serial name ("type") and the value itself written by the serializer that the
 * format's serializers module registers for that subclass of baseClass ("value"); reading looks the
 * subclass serializer up by the name read first.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class KSerializerBase<T : Any> : KSerializer<T> {
    abstract val baseClass: KClass<T>

    final override fun serialize(encoder: Encoder, value: T) {
        val actual = encoder.serializersModule.getPolymorphic(baseClass, value)
            ?: throw SerializationException(
                "Class '${value::class.simpleName}' is not registered for polymorphic serialization in the scope of '${baseClass.simpleName}'."
            )
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, actual.descriptor.serialName)
            encodeSerializableElement(descriptor, 1, actual, value)
        }
    }

    final override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        var typeName: String? = null
        var value: T? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> typeName = decodeStringElement(descriptor, 0)
                1 -> {
                    val name = typeName ?: throw SerializationException("Cannot read polymorphic value before its type token")
                    val actual = decoder.serializersModule.getPolymorphic(baseClass, name)
                        ?: throw SerializationException(
                            "Serializer for subclass '$name' is not found in the polymorphic scope of '${baseClass.simpleName}'."
                        )
                    value = decodeSerializableElement(descriptor, 1, actual)
                }
                else -> throw SerializationException(
                    "Invalid index in polymorphic deserialization of ${typeName ?: "unknown class"}: expected 0, 1 or DECODE_DONE(-1), but found $index"
                )
            }
        }
        value ?: throw SerializationException("Polymorphic value has not been read for class $typeName")
    }
}
