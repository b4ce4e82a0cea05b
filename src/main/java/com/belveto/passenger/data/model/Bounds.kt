/*
 * A Parcelable geographic box given by its north, east, south and west edges as doubles. It is
 * mapped by Gson and compared by value.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Bounds(
        @field:SerializedName("north") val north: Double,
        @field:SerializedName("east") val east: Double,
        @field:SerializedName("south") val south: Double,
        @field:SerializedName("west") val west: Double
) : Parcelable {
    override fun toString(): String {
        return "Bounds(north=$north, east=$east, south=$south, west=$west)"
    }

    override fun describeContents() = 0

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Bounds) return false
        val bounds = o
        // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with the bit-based hashCode.
        return if (java.lang.Double.compare(bounds.north, north) != 0) false else if (java.lang.Double.compare(bounds.east, east) != 0) false else if (java.lang.Double.compare(bounds.south, south) != 0) false else java.lang.Double.compare(bounds.west, west) == 0
    }

    override fun hashCode(): Int {
        // Each coordinate's 64-bit pattern is folded to 32 bits by xor-ing its high and low
        // halves, then combined with the usual 31 multiplier. A box with all edges at 0.0 hashes
        // to 0, because each pattern is zero.
        var temp: Long
        temp = java.lang.Double.doubleToLongBits(north)
        val result1 = (temp xor (temp.ushr(32))).toInt()
        temp = java.lang.Double.doubleToLongBits(east)
        val result2 = (temp xor (temp.ushr(32))).toInt()
        temp = java.lang.Double.doubleToLongBits(south)
        val result3 = (temp xor (temp.ushr(32))).toInt()
        temp = java.lang.Double.doubleToLongBits(west)
        val result4 = (temp xor (temp.ushr(32))).toInt()
        var result = result1
        result = 31 * result + result2
        result = 31 * result + result3
        result = 31 * result + result4
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order north, east, south, west must match the private constructor, which reads four
        // doubles by position.
        out.writeDouble(north)
        out.writeDouble(east)
        out.writeDouble(south)
        out.writeDouble(west)
    }

    class Creator : Parcelable.Creator<Bounds> {
        override fun createFromParcel(parcel: Parcel): Bounds {
            return Bounds(parcel)
        }

        override fun newArray(size: Int): Array<Bounds?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readDouble(), parcel.readDouble(),
            parcel.readDouble(), parcel.readDouble()
    )

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
