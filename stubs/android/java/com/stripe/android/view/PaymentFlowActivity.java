/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the payment flow screen.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android.view;

import java.util.List;
import kotlin.Result;

public class PaymentFlowActivity {
    public static void g(PaymentFlowActivity activity, List shippingMethods, Result<?> result) {
    }

}
