package unnamed

/**
 * What the Stripe card form needs: the publishable key (Settings.stripeKey) and the client secret
 * of the server's setup intent.
 */
class StripeCardRequest(val stripeKey: String, val clientSecret: String)
