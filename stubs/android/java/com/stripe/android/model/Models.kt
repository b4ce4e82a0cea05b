/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the card, intent
 * and parameter models that this app's callers read. Written from those callers, with only the
 * members they call; the brand icons are plain placeholders (stubs/android/res/drawable).
 */
package com.stripe.android.model

import com.stripe.android.R

enum class CardBrand(val code: String, val icon: Int) {
    Visa("visa", R.drawable.stripe_ic_visa),
    MasterCard("mastercard", R.drawable.stripe_ic_mastercard),
    AmericanExpress("amex", R.drawable.stripe_ic_amex),
    Unknown("unknown", R.drawable.stripe_ic_unknown);

    companion object {
        @JvmStatic
        fun fromCode(code: String?): CardBrand = values().firstOrNull { it.code == code } ?: Unknown

        /** By the number's leading digits: 4 Visa, 51-55 and 2221-2720 MasterCard, 34 and 37 Amex. */
        @JvmStatic
        fun fromCardNumber(number: String): CardBrand {
            val two = number.take(2).toIntOrNull() ?: return Unknown
            val four = number.take(4).toIntOrNull() ?: 0
            return when {
                number.startsWith("4") -> Visa
                two in 51..55 || four in 2221..2720 -> MasterCard
                two == 34 || two == 37 -> AmericanExpress
                else -> Unknown
            }
        }
    }
}

class PaymentMethodCreateParams(val card: Card) {
    class Card(val number: String, val expiryMonth: Int, val expiryYear: Int, val cvc: String)
}

class ConfirmSetupIntentParams private constructor(
    val paymentMethodCreateParams: PaymentMethodCreateParams,
    val clientSecret: String
) {
    companion object {
        @JvmStatic
        fun create(paymentMethodCreateParams: PaymentMethodCreateParams, clientSecret: String) =
            ConfirmSetupIntentParams(paymentMethodCreateParams, clientSecret)
    }
}

class PaymentMethod(val id: String, params: PaymentMethodCreateParams.Card) {
    val card: Card = Card(CardBrand.fromCardNumber(params.number), params.number.takeLast(4), params.expiryMonth, params.expiryYear)

    class Card(val brand: CardBrand, val last4: String?, val expiryMonth: Int?, val expiryYear: Int?)
}

interface StripeIntent {
    val clientSecret: String
    val status: Status

    enum class Status { RequiresPaymentMethod, RequiresConfirmation, RequiresCapture, Succeeded }
}

class SetupIntent(
    override val clientSecret: String,
    override val status: StripeIntent.Status,
    val paymentMethodId: String?,
    val paymentMethod: PaymentMethod?
) : StripeIntent {
    /** Why the setup did not succeed; null once it has. */
    val lastSetupError: Error? =
        if (status == StripeIntent.Status.Succeeded) null else Error("setup_intent_unconfirmed", "The card was not confirmed.")

    class Error(val code: String?, val message: String?)
}

class PaymentIntent(
    override val clientSecret: String,
    override val status: StripeIntent.Status,
    val lastPaymentError: Error?
) : StripeIntent {
    class Error(val code: String?, val declineCode: String?)
}
