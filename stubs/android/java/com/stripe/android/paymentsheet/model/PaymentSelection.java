/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): a chosen payment method.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android.paymentsheet.model;

public class PaymentSelection {
}
