package unnamed

import androidx.compose.ui.graphics.colorspace.ColorModel

/**
 * A color space defines how to interpret the data of its color model (see also [ColorModel]).
 */
abstract class ColorSpace(
    /**
     * The name of this color space.
     */
    val name: String,
    /**
     * The color model of this color space.
     */
    val model: ColorModel,
    /**
     * An integer identifying this color space, between -1 and 63.
     */
    val id: Int
) {
    /**
     * Only an empty name is rejected. A name of spaces passes.
     */
    init {
        if (name.isEmpty()) {
            throw IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character")
        }
        // Both ends are accepted, which allows 65 distinct ids.
        if (id < -1 || id > 63) {
            throw IllegalArgumentException("The id must be between -1 and 63")
        }
    }

    /**
     * Returns the minimum value a component of this color space can take.
     *
     * @param component The index of the component whose minimum value must
     *                  be retrieved
     * @return The minimum value of {@code component}
     */
    abstract fun getMinValue(component: Int): Float

    /**
     * Returns the maximum value a component of this color space can take.
     *
     * @param component The index of the component whose maximum value must
     *                  be retrieved
     * @return The maximum value of {@code component}
     */
    abstract fun getMaxValue(component: Int): Float

    /**
     * Whether this color space is wide-gamut; false unless overridden.
     */
    open fun isWideGamut(): Boolean = false

    /**
     * Converts values of this color space to XYZ coordinates.
     */
    abstract fun toXyz(v: FloatArray): FloatArray

    /**
     * Converts XYZ coordinates to values of this color space.
     */
    abstract fun fromXyz(v: FloatArray): FloatArray

    /**
     * Final, so every subclass prints "name (id=3, model=...)" the same way.
     */
    final override fun toString(): String {
        return "$name (id=$id, model=$model)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match rather than `is`. A subclass never equals its parent, which keeps
        // equals symmetric.
        if (other == null || this::class != other::class) return false
        other as ColorSpace
        if (id != other.id) return false
        if (name != other.name) return false

        return model == other.model
    }

    /**
     * Hashes the same three fields that equals compares, so equal color spaces hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

}
