/*
 * A Parcelable snapshot bundling the current company, order, user and settings, each of which may
 * be null. writeToParcel writes an int presence flag before each non-null part and delegates to
 * that part's own writeToParcel. The private parcel constructor reads the four parts back in the
 * same order, reading Order through the Parcelize-generated creator and the others through their
 * CREATOR fields.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class Current(
        @field:SerializedName("company") val company: Company?,
        @field:SerializedName("order") val order: Order?,
        @field:SerializedName("user") val user: User?,
        @field:SerializedName("settings") val settings: Settings?
) : Parcelable {
    override fun toString(): String {
        return "Current(company=$company, order=$order, user=$user, settings=$settings)"
    }

    override fun describeContents() = 0

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Current) return false
        val current = o
        // Comparison and hashing delegate to each part's equals and hashCode, so the result
        // depends on how those classes define equality.
        if (if (company != null) company != current.company else current.company != null) return false
        if (if (order != null) order != current.order else current.order != null) return false
        if (if (user != null) user != current.user else current.user != null) return false
        return if (settings != null) settings == current.settings else current.settings == null
    }

    override fun hashCode(): Int {
        var result = company?.hashCode() ?: 0
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (settings?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order company, order, user, settings must stay aligned with the constructor below.
        // Swapping two blocks would make each part read the other's bytes.
        if (company == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            company.writeToParcel(out, flags)
        }
        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            order.writeToParcel(out, flags)
        }
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            user.writeToParcel(out, flags)
        }
        if (settings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            settings.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Current> {
        override fun createFromParcel(parcel: Parcel): Current {
            return Current(parcel)
        }

        override fun newArray(size: Int): Array<Current?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Arguments are evaluated left to right, so each flag is read just before the part it guards.
     * A 0 flag yields null and consumes nothing further.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<Order>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Settings.CREATOR.createFromParcel(parcel))

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
