/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the Google Pay screen.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android.googlepaylauncher;

import com.stripe.android.model.ShippingInformation;
import kotlin.Result;

public class StripeGooglePayActivity {
    public static void i(StripeGooglePayActivity activity, ShippingInformation shipping, Result<?> result) {
    }

}
