/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the customer payment session.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android;

public class PaymentSession {
    public static void a(PaymentSession session, PaymentSessionData data) {
    }

    public static void b(PaymentSession session, PaymentSessionViewModel.FetchCustomerResult result) {
    }

    public static void c(PaymentSession session, PaymentSessionViewModel.NetworkState state) {
    }

}
