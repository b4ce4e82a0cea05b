/*
 * Forwards to kotlinx-serialization's buildSerialDescriptor, spreading typeParameters into its
 * vararg and calling builder with the builder receiver, so a caller can pass a plain array and a
 * one-argument function.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** kotlinx-serialization's descriptor builder under the name PolymorphicSerializer calls it by. */
object Coroutines {
    @OptIn(InternalSerializationApi::class)
    fun buildSerialDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit
    ): SerialDescriptor = kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
}
