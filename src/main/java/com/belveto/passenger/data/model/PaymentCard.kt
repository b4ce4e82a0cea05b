/*
 * Describes a saved payment card by id, brand, suffix and validity, parcelled as four strings in
 * field order.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentCard(
  @SerializedName("id")
  val id: String,

  @SerializedName("brand")
  val brand: String?,

  @SerializedName("suffix")
  val suffix: String,

  @SerializedName("validity")
  val validity: String?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    // writeString accepts null, so a null brand or validity comes back as null.
    out.writeString(brand)
    out.writeString(suffix)
    out.writeString(validity)
  }

  companion object CREATOR : Parcelable.Creator<PaymentCard> {
    /**
     * Only id and suffix are asserted non-null here, matching their non-null types.
     */
    override fun createFromParcel(parcel: Parcel) = PaymentCard(
        id = parcel.readString()!!,
        brand = parcel.readString(),
        suffix = parcel.readString()!!,
        validity = parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<PaymentCard>(size)
  }
}
