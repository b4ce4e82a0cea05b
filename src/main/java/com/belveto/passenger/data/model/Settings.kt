/*
 * Carries app-wide switches and limits: upgrade prompts, which order types are enabled, default
 * and maximum passenger counts, an optional log level and two optional key strings. Every
 * constructor argument has a default, so a Settings() call gets everything enabled, 4 and 9
 * passengers, and null for the level and keys. Booleans are parcelled as 1 or 0 ints, the log
 * level behind a presence flag and the keys as nullable strings. writeToParcel and
 * createFromParcel share one fixed order.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("upgradeRecommended")
    val upgradeRecommended: Boolean = false,
    @SerializedName("upgradeRequired")
    val upgradeRequired: Boolean = false,
    @SerializedName("taxiEnabled")
    val taxiEnabled: Boolean = true,
    @SerializedName("deliveryEnabled")
    val deliveryEnabled: Boolean = true,
    @SerializedName("shoppingEnabled")
    val shoppingEnabled: Boolean = true,
    @SerializedName("defaultPassengerCount")
    val defaultPassengerCount: Int = 4,
    @SerializedName("maxPassengerCount")
    val maxPassengerCount: Int = 9,
    @SerializedName("appLogsLevel")
    val appLogsLevel: Int? = null,
    @SerializedName("logdnaKey")
    val logdnaKey: String? = null,
    @SerializedName("stripeKey")
    val stripeKey: String? = null
) : Parcelable {
    // region Wrappers

    val isDeliveryOrShoppingEnabled: Boolean
        get() = deliveryEnabled || shoppingEnabled

    // endregion

    // region Parcelable

    override fun describeContents(): Int = 0

    /**
     * Seven fixed ints come first: five booleans, then the two counts. With all defaults, the
     * parcel begins 0, 0, 1, 1, 1, 4, 9.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (upgradeRecommended) 1 else 0)
        out.writeInt(if (upgradeRequired) 1 else 0)
        out.writeInt(if (taxiEnabled) 1 else 0)
        out.writeInt(if (deliveryEnabled) 1 else 0)
        out.writeInt(if (shoppingEnabled) 1 else 0)
        out.writeInt(defaultPassengerCount)
        out.writeInt(maxPassengerCount)
        // A set level takes two ints, 1 and the value, and a null level takes one int, 0. Because
        // the flag comes first, a real level of 0 still reads back as 0, not null.
        if (appLogsLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(appLogsLevel)
        }
        out.writeString(logdnaKey)
        out.writeString(stripeKey)
    }

    companion object CREATOR : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            // Any nonzero int reads back as true, which matches the 1 that writeToParcel stores
            // for true.
            return Settings(
                upgradeRecommended = parcel.readInt() != 0,
                upgradeRequired = parcel.readInt() != 0,
                taxiEnabled = parcel.readInt() != 0,
                deliveryEnabled = parcel.readInt() != 0,
                shoppingEnabled = parcel.readInt() != 0,
                defaultPassengerCount = parcel.readInt(),
                maxPassengerCount = parcel.readInt(),
                appLogsLevel =  if (parcel.readInt() == 0) null else parcel.readInt(),
                logdnaKey = parcel.readString(),
                stripeKey = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }

    // endregion
}
