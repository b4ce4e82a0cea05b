/*
 * Models a named place with coordinates, an optional region and a kind string, and converts it
 * between Gson JSON, GraphQL fragments, a Parcel and map marker data. The companion's factories
 * build places from a bare Location, a PlaceDataFragment or a JsonObject. Factories that pass no
 * kind use the secondary constructor, which sets kind to "location". The Parcel format writes id,
 * name, region, the nested Location and kind in that order, and createFromParcel must read them
 * back in the same order.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.apollographql.apollo.api.Input
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import unnamed.MarkerData
import unnamed.PlaceDataFragment
import unnamed.asJsonObjectOrNull
import unnamed.asStringOrNull

data class Place(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("region")
    val region: String?,
    @SerializedName("location")
    val location: Location,
    @SerializedName("kind")
    val kind: String
) : Parcelable {
    // region Wrappers
    val latitude: Double = location.latitude

    /**
     * latitude and longitude are copied from location once, when the object is constructed.
     */
    val longitude: Double = location.longitude

    /**
     * Unlike latitude and longitude, latLng is rebuilt through location.toLatLng() on every read.
     */
    val latLng: LatLng
        get() = location.toLatLng()

    /** The address line of the place, its region. */
    val address: String?
        get() = region

    // endregion

    constructor (
        id: String?,
        name: String,
        region: String?,
        location: Location
    ) : this(
        id,
        name,
        region,
        location,
        "location"
    )

    // region Markers

    fun toMarkerData(): MarkerData = MarkerData(
        Input.absent(),
        Input.fromNullable(name),
        latitude,
        longitude
    )

    // endregion

    // region Parcelable

    override fun describeContents(): Int = 0

    /**
     * The Location is written inline with no presence flag, so createFromParcel hands the parcel
     * to Location.CREATOR at exactly this point; adding a field means changing both methods in
     * step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(region)
        location.writeToParcel(out, flags)
        out.writeString(kind)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field the Parcelable framework
     * looks up, so the presets and factories below live on that same object.
     */
    companion object CREATOR : Parcelable.Creator<Place> {
        /**
         * name and kind come from non-null properties, so the !! asserts hold for parcels produced
         * by writeToParcel; a null in either slot throws here.
         */
        override fun createFromParcel(parcel: Parcel): Place {
            return Place(
                id = parcel.readString(),
                name = parcel.readString()!!,
                region = parcel.readString(),
                location = Location.CREATOR.createFromParcel(parcel),
                kind = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }

        /**
         * These three presets share Location.origin, a null id and region, and the name "...", so
         * data-class equality tells them apart only by kind ("my", "center" or "target").
         */
        val myPlace = Place(
            id = null,
            name = "...",
            region = null,
            location = Location.origin,
            kind = "my"
        )

        val centerPlace = Place(
            id = null,
            name = "...",
            region = null,
            location = Location.origin,
            kind = "center"
        )

        val targetPlace = Place(
            id = null,
            name = "...",
            region = null,
            location = Location.origin,
            kind = "target"
        )


        /**
         * The name is the coordinates to four decimals: latitude 52.123456 and longitude 4.5 give
         * "52.1235,4.5000". format uses the default locale, so the decimal separator can vary.
         */
        fun fromLocation(location: Location): Place {
            return Place(
                id = null,
                name = "%.4f,%.4f".format(location.latitude, location.longitude),
                region = null,
                location = location,
                kind = "location"
            )
        }

        /**
         * A null fragment name becomes "", the coordinates come from the nested location fragment,
         * and kind defaults to "location" through the four-argument constructor.
         */
        fun fromEntity(entity: PlaceDataFragment): Place {
            return Place(
                id = entity.id(),
                name = entity.name() ?: "",
                region = entity.region(),
                location = Location(
                    latitude = entity.location().fragments().locationFragment().latitude(),
                    longitude = entity.location().fragments().locationFragment().longitude()
                )
            )
        }

        fun fromNullableEntity(entity: PlaceDataFragment?): Place? {
            return entity?.let { fromEntity(entity = entity) }
        }

        /** The companion and its lookup under the names the place resolver (LocationPlaceResolver.java) reads. */
        @JvmField
        val companion = this

        /**
         * This is the same as fromNullableEntity, returning null only when the fragment is null.
         */
        fun fromNullable(entity: PlaceDataFragment?): Place? = fromNullableEntity(entity)

        /**
         * Returns null only for a null object. Absent keys give a null id and region and an empty
         * name, and a missing or non-object location falls back to Location.origin, with kind set
         * to "location".
         */
        fun fromJson(jsonObject: JsonObject?): Place? {
            return jsonObject?.let {
                Place(
                    id = jsonObject["id"]?.asStringOrNull(),
                    name = jsonObject["name"]?.asStringOrNull() ?: "",
                    region = jsonObject["region"]?.asStringOrNull(),
                    location = jsonObject["location"]?.asJsonObjectOrNull()?.let {
                        // A location object that is present must hold both latitude and longitude,
                        // because each is read directly with asDouble.
                        Location(
                            latitude = it["latitude"].asDouble,
                            longitude = it["longitude"].asDouble
                        )
                    } ?: Location.origin
                )
            }
        }
    }

    // endregion
}
