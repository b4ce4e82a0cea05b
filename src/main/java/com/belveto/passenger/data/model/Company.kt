/*
 * A Parcelable, Gson-mapped company record whose fields are all nullable: id, name, city, locale,
 * bounds, center and website. fromDto copies a GraphQL CompanyFragment into it, building Bounds
 * and Location from nested fragments. CREATOR reads parcels back in the same order writeToParcel
 * writes them, using an int presence flag before each nested object. equals and hashCode treat two
 * nulls in the same field as equal.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.CompanyFragment

class Company(
        @field:SerializedName("id") val id: String?,
        @field:SerializedName("name") val name: String?,
        @field:SerializedName("cityName") val cityName: String?,
        @field:SerializedName("locale") val locale: String?,
        @field:SerializedName("bounds") val bounds: Bounds?,
        @field:SerializedName("center") val center: Location?,
        @field:SerializedName("websiteUrl") val websiteUrl: String?
) : Parcelable {
    override fun toString(): String {
        return "Company(id=$id, name=$name, cityName=$cityName, locale=$locale, bounds=$bounds, center=$center, websiteUrl=$websiteUrl)"
    }

    override fun describeContents() = 0

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Company) return false
        val company = o
        if (if (id != null) id != company.id else company.id != null) return false
        if (if (name != null) name != company.name else company.name != null) return false
        if (if (cityName != null) cityName != company.cityName else company.cityName != null) return false
        if (if (locale != null) locale != company.locale else company.locale != null) return false
        if (if (bounds != null) bounds != company.bounds else company.bounds != null) return false
        if (if (center != null) center != company.center else company.center != null) return false
        return if (websiteUrl != null) websiteUrl == company.websiteUrl else company.websiteUrl == null
    }

    override fun hashCode(): Int {
        // Null fields contribute 0. So a company with only id set hashes to the id's hash times
        // 31^6 (with int overflow), because every later step multiplies by 31 and adds 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (bounds?.hashCode() ?: 0)
        result = 31 * result + (center?.hashCode() ?: 0)
        result = 31 * result + (websiteUrl?.hashCode() ?: 0)
        return result
    }

    companion object {
        fun fromDto(dto: CompanyFragment): Company {
            val id = dto.id
            val name = dto.name
            val cityName = dto.cityName
            val locale = dto.locale
            // Bounds is null when the DTO has no bounds or its fragments carry no boundsFragment.
            // The same rule applies to center with locationFragment.
            val bounds = dto.bounds?.fragments?.boundsFragment
                    ?.let { Bounds(it.north, it.east, it.south, it.west) }
            val center = dto.center?.fragments?.locationFragment
                    ?.let { Location(it.latitude, it.longitude) }
            val websiteUrl = dto.websiteUrl
            return Company(id, name, cityName, locale, bounds, center, websiteUrl)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Company> = object : Parcelable.Creator<Company> {
            override fun createFromParcel(parcel: Parcel): Company {
                val id = parcel.readString()
                val name = parcel.readString()
                val cityName = parcel.readString()
                val locale = parcel.readString()
                // A 0 flag means null, and nothing more is read for that field. Any other value
                // means the nested object's fields follow immediately.
                val bounds = if (parcel.readInt() == 0) null else Bounds.CREATOR.createFromParcel(parcel)
                val center = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
                val websiteUrl = parcel.readString()
                return Company(id, name, cityName, locale, bounds, center, websiteUrl)
            }

            override fun newArray(size: Int): Array<Company?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Strings go through writeString, which accepts null, so they need no flag. The two nested
     * objects get a 0 or 1 flag first, which the CREATOR above checks.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(cityName)
        out.writeString(locale)
        if (bounds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bounds.writeToParcel(out, flags)
        }
        if (center == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            center.writeToParcel(out, flags)
        }
        out.writeString(websiteUrl)
    }
}
