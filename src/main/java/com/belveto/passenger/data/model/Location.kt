/*
 * Wraps a latitude and longitude pair for Gson and Parcel transport, and converts it to the
 * Android location type or to the Maps LatLng.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class Location(
  @SerializedName("latitude")
  val latitude: Double,

  @SerializedName("longitude")
  val longitude: Double
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeDouble(latitude)
    out.writeDouble(longitude)
  }

  fun toAndroidLocation() = android.location.Location("").apply {
    latitude = this@Location.latitude
    longitude = this@Location.longitude
  }

  fun toLatLng() = LatLng(latitude, longitude)

  companion object {
    // Point at zero latitude and zero longitude, shared as one instance.
    val origin = Location(0.0, 0.0)

    // @JvmField exposes CREATOR as a static field, which Android looks up by name when
    // unparceling.
    @JvmField
    val CREATOR = object : Parcelable.Creator<Location> {
      override fun createFromParcel(parcel: Parcel) = Location(
          latitude = parcel.readDouble(),
          longitude = parcel.readDouble()
      )

      override fun newArray(size: Int) = arrayOfNulls<Location>(size)
    }
  }
}
