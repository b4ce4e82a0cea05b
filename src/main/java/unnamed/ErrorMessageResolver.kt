package unnamed

import com.belveto.passenger.R

/**
 * The message shown for a payment error code (Stripe's decline or error code, or the server's
 * payment error). flags is kept for the callers' form.
 */
class ErrorMessageResolver(private val code: String?, private val flags: Int) {
    fun resolve(): Int = when (code) {
        "expired_card" -> R.string.dialog_payment_error_expired_card
        "incorrect_cvc", "invalid_cvc" -> R.string.dialog_payment_error_invalid_cvc
        "invalid_expiry_month", "invalid_expiry_year" -> R.string.dialog_payment_error_invalid_expiry
        "card_not_supported" -> R.string.dialog_payment_error_card_not_supported
        "currency_not_supported" -> R.string.dialog_payment_error_currency_not_supported
        "issuer_not_available" -> R.string.dialog_payment_error_issuer_not_available
        "processing_error" -> R.string.dialog_payment_error_technical_error
        else -> R.string.dialog_payment_error_declined
    }
}
