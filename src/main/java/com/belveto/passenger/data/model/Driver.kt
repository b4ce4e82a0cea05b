/*
 * Parcelable, Gson-mapped driver details, all nullable: name, phone, rating, location, bearing and
 * avatar URL. The nullable numbers and the location are written with an int presence flag, strings
 * are written directly, and the private constructor reads them back in the same order.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Driver(
        @field:SerializedName("name") val name: String?,
        @field:SerializedName("mobile") val mobile: String?,
        @field:SerializedName("rating") val rating: Int?,
        @field:SerializedName("location") val location: Location?,
        @field:SerializedName("bearing") val bearing: Float?,
        @field:SerializedName("avatarUrl") val avatarUrl: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Matches only objects whose runtime class is exactly Driver. Each field comparison after
        // that is null-safe.
        if (o == null || javaClass != o.javaClass) return false
        val driver = o as Driver
        if (name != driver.name) return false
        if (mobile != driver.mobile) return false
        if (rating != driver.rating) return false
        if (location != driver.location) return false
        if (bearing != driver.bearing) return false
        if (avatarUrl != driver.avatarUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (null != name) name.hashCode() else 0
        result = 31 * result + (mobile?.hashCode() ?: 0)
        // The rating adds its own int value. For a driver with only rating 5 set, the hash runs 0,
        // 0, 5, 155, 4805, 148955 across the six fields.
        result = 31 * result + (rating ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (bearing?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(mobile)
        // Rating and bearing are nullable, so a flag tells null apart from a real value such as 0.
        // The constructor reads the flag before the number.
        if (rating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rating)
        }
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }
        if (bearing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(bearing)
        }
        out.writeString(avatarUrl)
    }

    class Creator : Parcelable.Creator<Driver> {
        override fun createFromParcel(parcel: Parcel): Driver {
            return Driver(parcel)
        }

        override fun newArray(size: Int): Array<Driver?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads name, mobile, flagged rating, flagged location, flagged bearing and avatarUrl, which
     * is the exact order of writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readString())

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
