/*
 * Holds a service's id and name, optional current and original fare estimates, and an optional
 * pickup duration, read by Gson and passed between components as a Parcelable. Each nullable field
 * is written behind an int flag, 0 for null and 1 for present. createFromParcel reads that flag
 * before deciding whether to read the value, so both methods must keep the same field order.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Service(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("fareEstimate")
    var fareEstimate: Money?,
    @SerializedName("originalFareEstimate")
    val originalFareEstimate: Money?,
    @SerializedName("pickupDurationEstimate")
    val pickupDurationEstimate: Int?
) : Parcelable {
    // region Parcelable

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)

        if (fareEstimate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)

            // fareEstimate is a var, so the null check above gives no smart cast and !! is needed;
            // originalFareEstimate is a val and smart-casts.
            fareEstimate!!.writeToParcel(out, flags)
        }

        if (originalFareEstimate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)

            originalFareEstimate.writeToParcel(out, flags)
        }

        if (pickupDurationEstimate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pickupDurationEstimate)
        }
    }

    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            // Example: id, name, both fares null and a pickup estimate of 5 are written as id,
            // name, 0, 0, 1, 5, and read back here in that sequence.
            return Service(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                fareEstimate = if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(
                    parcel
                ),
                originalFareEstimate = if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(
                    parcel
                ),
                pickupDurationEstimate = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }

    // endregion
}
