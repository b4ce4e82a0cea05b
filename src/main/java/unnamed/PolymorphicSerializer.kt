/*
 * Serializes open polymorphic values of baseClass. Its descriptor is built lazily as an OPEN
 * polymorphic descriptor named "kotlinx.serialization.Polymorphic" and is wrapped in a
 * ContextDescriptor tied to baseClass.
 */
package unnamed

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

public class PolymorphicSerializer<T : Any>(
    override val baseClass: KClass<T>
) : KSerializerBase<T>() {

    public constructor(baseClass: KClass<T>, annotations: Array<Annotation>) : this(baseClass) {
        this.annotations = annotations.asList()
    }

    public var annotations: List<Annotation> = emptyList()

    /**
     * In PUBLICATION mode, concurrent first reads may each build a descriptor, but only the first
     * stored value is kept and returned to every caller.
     */
    private val descriptorLazy: Lazy<SerialDescriptor> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        ContextDescriptor(
            Coroutines.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                arrayOf<SerialDescriptor>(),
                PolymorphicDescriptorBuilder(this)
            ),
            baseClass
        )
    }

    public override val descriptor: SerialDescriptor by descriptorLazy

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
