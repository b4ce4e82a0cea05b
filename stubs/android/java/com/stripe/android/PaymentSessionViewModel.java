/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the payment session's view model.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android;

public final class PaymentSessionViewModel {
    public static class FetchCustomerResult {
    }

    public static class NetworkState {
    }
}
