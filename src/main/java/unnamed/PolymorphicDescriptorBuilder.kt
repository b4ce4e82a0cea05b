package unnamed

internal class PolymorphicDescriptorBuilder(val serializer: ax2<Any>) : (au) -> Unit {

    /**
     * Declares two elements in this order: "type" first, then "value", whose name embeds
     * serializer.a.b().
     */
    override fun invoke(builder: au) {
        builder.run {
            au.a(this, "type", tx3.b)
            au.a(
                this,
                "value",
                mx3.k(
                    "kotlinx.serialization.Polymorphic<${serializer.a.b()}>",
                    zm3.a.a,
                    emptyArray()
                )
            )
            a = serializer.b
        }
    }
}
