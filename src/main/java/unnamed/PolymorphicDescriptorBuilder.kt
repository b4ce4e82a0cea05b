/*
 * Builds the serial descriptor for a polymorphic serializer: a class whose first element is a
 * string type tag and whose second is a contextual value, carrying the serializer's own
 * annotations.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal class PolymorphicDescriptorBuilder(val serializer: PolymorphicSerializer<*>) : (ClassSerialDescriptorBuilder) -> Unit {

    /**
     * Declares two elements in this order: "type" first, then "value", whose name embeds
     * serializer.baseClass.simpleName.
     */
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.run {
            // Element indices follow declaration order, so type is index 0 and value is index 1.
            element("type", String.serializer().descriptor)
            element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL,
                    *emptyArray()
                )
            )
            annotations = serializer.annotations
        }
    }
}
