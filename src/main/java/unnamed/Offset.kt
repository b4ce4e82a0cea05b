/*
 * Stores a 2D offset as two 32-bit float bit patterns in one Long, with x in the high half and y
 * in the low half. Arithmetic unpacks both components, works on each axis and repacks through
 * FloatPacking. Reading x or y on Unspecified, where both components are NaN, throws
 * IllegalStateException. Every operator and distance therefore also throws when either operand is
 * Unspecified.
 */
package unnamed

import unnamed.FloatPacking
import unnamed.OneDecimalFormat
import kotlin.math.sqrt

@JvmInline
value class Offset(val packedValue: Long) {
	inline val x: Float
		get() {
			check(packedValue != Companion.Unspecified.packedValue) {
				"Offset is unspecified"
			}
			return java.lang.Float.intBitsToFloat((packedValue shr 32).toInt())
		}

	inline val y: Float
		get() {
			check(packedValue != Companion.Unspecified.packedValue) {
				"Offset is unspecified"
			}
			// Masking with 0xFFFFFFFF keeps only the low 32 bits. For example, (1f, 2f) packs to
			// 0x3F80000040000000, whose low half 0x40000000 is 2f.
			return java.lang.Float.intBitsToFloat((packedValue and 0xFFFFFFFFL).toInt())
		}

	fun minus(other: Offset): Offset {
		return Offset(
			FloatPacking.packFloats(
				x - other.x,
				y - other.y
			)
		)
	}

	fun plus(other: Offset): Offset {
		return Offset(
			FloatPacking.packFloats(
				x + other.x,
				y + other.y
			)
		)
	}

	fun times(operand: Float): Offset {
		return Offset(
			FloatPacking.packFloats(
				x * operand,
				y * operand
			)
		)
	}

	inline val distance: Float
		get() = sqrt((x * x + y * y))

	/**
	 * Returns a human-readable string representation of this Offset.
	 */
	override fun toString(): String =
		if (FloatPacking.isSpecified(
				packedValue
			)
		) {
			"Offset(${OneDecimalFormat.format(x)}, ${OneDecimalFormat.format(y)})"
		} else {
			"Offset.Unspecified"
		}

	companion object {
		/**
		 * An offset with zero magnitude.
		 */
		val Zero: Offset = Offset(
			FloatPacking.packFloats(
				0.0f,
				0.0f
			)
		)

		/**
		 * A sentinel value used to indicate an Offset is un specified.
		 */
		val Unspecified: Offset = Offset(
			FloatPacking.packFloats(
				Float.NaN,
				Float.NaN
			)
		)

		/**
		 * An offset with infinite x and y components.
		 */
		val Infinite: Offset = Offset(
			FloatPacking.packFloats(
				Float.POSITIVE_INFINITY,
				Float.POSITIVE_INFINITY
			)
		)
	}
}
