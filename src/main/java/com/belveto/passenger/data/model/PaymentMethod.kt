/*
 * Represents a payment choice as an optional card and an optional billing unit, with neither
 * meaning cash. The type is fixed at construction with the card taking precedence, so an object
 * holding both counts as CARD. PaymentMethodMapper builds instances from fragment types.
 * PaymentMethodCreator reverses writeToParcel, which writes each child behind a 0/1 presence flag.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.PaymentMethodFragment
import unnamed.PaymentType

data class PaymentMethod(
  @SerializedName("paymentCard")
  val paymentCard: PaymentCard? = null,

  @SerializedName("billingUnit")
  val billingUnit: BillingUnit? = null
) : Parcelable {

  val paymentType = if (paymentCard != null) PaymentType.CARD
  else if (billingUnit != null) PaymentType.INVOICE
  else PaymentType.CASH

  /**
   * Agrees with paymentType being CASH, but is re-evaluated on each access.
   */
  val isCash: Boolean
  get() = !hasPaymentCard() && billingUnit == null

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (paymentCard == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      paymentCard.writeToParcel(out, flags)
    }

    if (billingUnit == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      billingUnit.writeToParcel(out, flags)
    }
  }

  /**
   * Matches on ids alone, so two cash methods are equal, and a card with the same id but a
   * different brand equals the original.
   */
  override fun equals(other: Any?) = (other is PaymentMethod)
      && paymentCard?.id == other.paymentCard?.id
      && billingUnit?.id == other.billingUnit?.id

  fun toKey(): String {
    // A null field prints as "null": validity "v", brand null and id "7" give "b:v:null:7".
    return if (paymentCard != null) "b:${paymentCard.validity}:${paymentCard.brand}:${paymentCard.id}"
    else if (billingUnit != null) "c:${billingUnit.name}:${billingUnit.id}"
    else "a"
  }

  override fun hashCode(): Int {
    var result = paymentCard?.hashCode() ?: 0
    result = 31 * result + (billingUnit?.hashCode() ?: 0)
    return result
  }

  override fun toString() = if (paymentCard != null) "[paymentCard:${paymentCard.id}]" else if (billingUnit != null) "[billingUnit:${billingUnit.id}]" else "[cash]"

  fun hasBillingUnit() = billingUnit != null

  fun hasPaymentCard() = paymentCard != null

  object PaymentMethodMapper {
    fun fromEntity(entity: PaymentMethodFragment): PaymentMethod {
      val card = entity.paymentCard?.fragments?.paymentCardFragment?.let {
        val id = it.id
        val brand = it.brand
        // A missing suffix becomes an empty string, since PaymentCard requires one.
        val suffix = it.suffix ?: ""
        val validity = it.validity
        PaymentCard(id, brand, suffix, validity)
      }
      val invoice = entity.billingUnit?.fragments?.billingUnitFragment?.let {
        val id = it.id()
        val name = it.name()
        BillingUnit(id, name)
      }
      return PaymentMethod(card, invoice)
    }
  }

  object PaymentMethodCreator : Parcelable.Creator<PaymentMethod> {
    override fun createFromParcel(parcel: Parcel) = PaymentMethod(
        if (parcel.readInt() == 0) null else PaymentCard.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BillingUnit.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int) = arrayOfNulls<PaymentMethod>(size)
  }

  companion object {
    @JvmField
    val converter = PaymentMethodMapper

    @JvmField
    val CREATOR = PaymentMethodCreator

    /**
     * A shared instance with both fields null.
     */
    @JvmField
    val cash = PaymentMethod()
  }
}
