/*
 * Pairs a key with a display name, filled by Gson from matching JSON fields and passed between
 * Android components as a Parcel.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Extra(
  @SerializedName("key")
  val key: String,

  @SerializedName("name")
  val name: String
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(key)
    out.writeString(name)
  }

  companion object CREATOR : Parcelable.Creator<Extra> {
    /**
     * Reads fields in write order; the !! throws if either string comes back null.
     */
    override fun createFromParcel(parcel: Parcel) = Extra(
        key = parcel.readString()!!,
        name = parcel.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<Extra>(size)
  }
}
