/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the shipping methods list.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android.view;

import android.view.View;

public class ShippingMethodAdapter {
    public static void a(ShippingMethodAdapter adapter, ShippingMethodViewHolder holder, View view) {
    }

    public static class ShippingMethodViewHolder {
    }
}
