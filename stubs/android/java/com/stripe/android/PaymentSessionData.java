/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): a payment session's data.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android;

public class PaymentSessionData {
}
