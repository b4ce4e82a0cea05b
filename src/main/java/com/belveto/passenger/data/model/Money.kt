/*
 * Represents an amount with its currency code and symbol. MoneyMapper builds instances from a
 * fragment type or a Gson JsonObject. MoneyCreator reads them back from Parcels, and the companion
 * exposes it as the static CREATOR that Android needs.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.Currency
import unnamed.MoneyFragment

data class Money(
  @SerializedName("amount")
  val amount: Double,

  @SerializedName("currencyCode")
  val currencyCode: String,

  @SerializedName("symbol")
  val symbol: String
) : Parcelable {

  /**
   * Looked up on each access; Currency.getInstance throws IllegalArgumentException if the code is
   * not a known ISO 4217 code.
   */
  val currency: Currency
  get() = Currency.getInstance(currencyCode)

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeDouble(amount)
    out.writeString(currencyCode)
    out.writeString(symbol)
  }

  /**
   * There is no separator, so amount 12.5 with code EUR gives "12.5EUR".
   */
  override fun toString() = "$amount" + currencyCode

  object MoneyMapper {
    fun fromEntity(entity: MoneyFragment?): Money? {
      return if (entity == null) null else {
        val amount = entity.amount()
        val currencyCode = entity.currency()
        val symbol = entity.symbol()
        Money(amount, currencyCode, symbol)
      }
    }

    fun fromJson(json: JsonObject?): Money? {
      return if (json == null) null else {
        // Reads the "currency" key rather than "currencyCode"; a missing key yields a null
        // element, and the accessor call then throws.
        val amount = json["amount"].asDouble
        val currency = json["currency"].asString
        val symbol = json["symbol"].asString
        Money(amount, currency, symbol)
      }
    }
  }

  object MoneyCreator : Parcelable.Creator<Money> {
    override fun createFromParcel(parcel: Parcel) = Money(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<Money>(size)
  }

  companion object {
    @JvmField
    val converter = MoneyMapper

    @JvmField
    val CREATOR = MoneyCreator
  }
}
