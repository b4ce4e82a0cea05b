package unnamed

/**
 * What the server offers for adding a card (PaymentSessionQuery, ResponseMapper's
 * paymentSessionMapper): a Stripe setup (its client secret) or a web form session (device code and
 * session id). kind is the mapper's mark of which one it built (1 Stripe, 2 web form).
 */
class PaymentSessionResult(
    val webSession: PaymentSessionSuccess?,
    val stripeSetup: PaymentSessionFailure?,
    val kind: Int,
) {
    val clientSecret: String? get() = stripeSetup?.clientSecret

    /**
     * The API server's web card form for this session.
     */
    val confirmUrl: String
        get() = "${ApiConfig.origin}/payment/card?session=${webSession?.sessionId ?: clientSecret}"

    override fun toString() = "PaymentSetup(kind:$kind,web:${webSession?.sessionId})"
}

/** A Stripe card setup: the client secret of its setup intent. */
class PaymentSessionFailure(val clientSecret: String)

/** A web card form session. */
class PaymentSessionSuccess(val deviceCode: String, val sessionId: String)

/** The payment screens' name for the session. */
typealias PaymentSetup = PaymentSessionResult
