package unnamed

/**
 * A property named at run time, such as a screen argument that a provider reads by its name.
 */
interface PropertyRef<out T> {
    val name: String
}

/**
 * A property of a class: its owner, name and JVM getter signature.
 */
class ClassPropertyReference(
    val owner: Class<*>,
    override val name: String,
    val signature: String,
    val flags: Int,
) : PropertyRef<Any>
