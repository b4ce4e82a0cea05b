/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the multi-line card form.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android.view;

import android.view.View;

public class CardMultilineWidget {
    public static void a(CardMultilineWidget widget, View field, boolean hasFocus) {
    }

    public static void b(CardMultilineWidget widget, View field, boolean hasFocus) {
    }

    public static void c(CardMultilineWidget widget, View field, boolean hasFocus) {
    }

    public static void d(CardMultilineWidget widget, View field, boolean hasFocus) {
    }

}
