/*
 * Describes a vehicle by an optional description and an optional license plate, both read by Gson
 * and parcelled as two nullable strings.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Vehicle(
    @SerializedName("description")
    val description: String?,
    @SerializedName("licensePlate")
    val licensePlate: String?
) : Parcelable {
    // region Parcelable

    override fun describeContents(): Int = 0

    /**
     * writeString accepts null, so both fields round-trip even when absent; createFromParcel reads
     * them back in this order, description first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(licensePlate)
    }

    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            return Vehicle(
                description = parcel.readString(),
                licensePlate = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }

    // endregion
}
