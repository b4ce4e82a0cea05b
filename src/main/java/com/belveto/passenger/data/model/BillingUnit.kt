/*
 * A Parcelable, Gson-mapped pair of id and name. It has value equality over both fields, and a
 * Creator rebuilds it from a parcel in write order.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BillingUnit(
        @field:SerializedName("id") val id: String,
        @field:SerializedName("name") val name: String
) : Parcelable {
    override fun toString(): String {
        return "BillingUnit(id=$id, name=$name)"
    }

    override fun describeContents() = 0

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is BillingUnit) return false
        val that = o
        return if (id != that.id) false
        else name == that.name
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<BillingUnit> {
        override fun createFromParcel(parcel: Parcel): BillingUnit {
            return BillingUnit(parcel)
        }

        override fun newArray(size: Int): Array<BillingUnit?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads id, then name, matching writeToParcel. The non-null assertions throw
     * NullPointerException if the parcel holds a null string at either position.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
        // up by that name.
        @JvmField
        val CREATOR = Creator()
    }
}
