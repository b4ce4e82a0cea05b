/*
 * Represents a user with a required id, optional name, mobile and email, and a required payment
 * method, read by Gson and passed as a Parcelable. The parcel holds id, name, mobile and email as
 * strings, followed by the nested PaymentMethod.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod
) : Parcelable {
    // region Parcelable

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(mobile)
        out.writeString(email)

        // The payment method is written inline with no presence flag, so createFromParcel must
        // hand the parcel to PaymentMethod.CREATOR right after email.
        paymentMethod.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // id is read with !!, relying on writeToParcel having written it from a non-null
            // property; name, mobile and email may come back null.
            return User(
                id = parcel.readString()!!,
                name = parcel.readString(),
                mobile = parcel.readString(),
                email = parcel.readString(),
                paymentMethod = PaymentMethod.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    // endregion
}
