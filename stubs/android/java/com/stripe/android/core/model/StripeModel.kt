/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the base of the
 * results that Stripe hands to an ApiResultCallback. Written from this app's callers.
 */
package com.stripe.android.core.model

interface StripeModel
