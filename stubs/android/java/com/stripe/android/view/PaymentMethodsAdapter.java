/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the payment methods list.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodsAdapter {
    public static void e(PaymentMethodsAdapter adapter, RecyclerView.ViewHolder holder, View view) {
    }

}
