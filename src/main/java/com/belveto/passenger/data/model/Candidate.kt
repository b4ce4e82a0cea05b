/*
 * A Parcelable, Gson-mapped record of an id, a location and a bearing. It has no equals or
 * hashCode override, so instances compare by identity.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Candidate(
        @field:SerializedName("id") val id: String,
        @field:SerializedName("location") val location: Location,
        @field:SerializedName("bearing") val bearing: Float
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The location is written inline with no presence flag, so it must be non-null. The
        // constructor reads it straight back through Location.CREATOR.
        location.writeToParcel(out, flags)
        out.writeFloat(bearing)
    }

    class Creator : Parcelable.Creator<Candidate> {
        override fun createFromParcel(parcel: Parcel): Candidate {
            return Candidate(parcel)
        }

        override fun newArray(size: Int): Array<Candidate?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            Location.CREATOR.createFromParcel(parcel),
            parcel.readFloat())

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
