/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the one-line
 * card form. Written from this app's callers, with only the members they call: three plain fields
 * (number, MM/YY, CVC) checked on each change, and the create params once all three are valid.
 * Stripe is a billing service; nothing here reaches it.
 */
package com.stripe.android.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethodCreateParams
import java.util.Calendar

interface CardValidCallback {
    fun onInputChanged(isValid: Boolean, invalidFields: Set<Fields>)

    enum class Fields { Number, Expiry, Cvc }
}

class CardInputWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val numberField = field("Card number")
    val expiryField = field("MM/YY")
    val cvcField = field("CVC")
    private var postalCodeEnabled = true
    private var callback: CardValidCallback? = null

    private fun field(hint: String) = EditText(context).also {
        it.hint = hint
        it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        it.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = report()
        })
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** No postal code field is shown either way. */
    fun setPostalCodeEnabled(enabled: Boolean) {
        postalCodeEnabled = enabled
    }

    fun setCardValidCallback(callback: CardValidCallback?) {
        this.callback = callback
        report()
    }

    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() {
            val expiry = expiry() ?: return null
            if (invalidFields().isNotEmpty()) return null
            return PaymentMethodCreateParams(
                PaymentMethodCreateParams.Card(digits(numberField), expiry.first, expiry.second, digits(cvcField))
            )
        }

    private fun report() {
        val invalid = invalidFields()
        callback?.onInputChanged(invalid.isEmpty(), invalid)
    }

    private fun digits(field: EditText) = field.text.toString().filter { it.isDigit() }

    /** Month and four-digit year of an MM/YY entry that has not yet run out, else null. */
    private fun expiry(): Pair<Int, Int>? {
        val parts = expiryField.text.toString().split("/")
        if (parts.size != 2) return null
        val month = parts[0].trim().toIntOrNull() ?: return null
        val year = (parts[1].trim().toIntOrNull() ?: return null) + 2000
        if (month !in 1..12) return null
        val now = Calendar.getInstance()
        val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        return if (year * 12 + month >= current) month to year else null
    }

    private fun invalidFields(): Set<CardValidCallback.Fields> {
        val invalid = mutableSetOf<CardValidCallback.Fields>()
        val number = digits(numberField)
        if (number.length !in 13..19 || !luhn(number)) invalid += CardValidCallback.Fields.Number
        if (expiry() == null) invalid += CardValidCallback.Fields.Expiry
        val cvcLength = if (CardBrand.fromCardNumber(number) == CardBrand.AmericanExpress) 4 else 3
        if (digits(cvcField).length != cvcLength) invalid += CardValidCallback.Fields.Cvc
        return invalid
    }

    private fun luhn(number: String): Boolean =
        number.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (if (d * 2 > 9) d * 2 - 9 else d * 2) else d
        }.sum() % 10 == 0
}
