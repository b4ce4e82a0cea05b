/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the base of the payment sheet screens.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android.paymentsheet.ui;

import android.view.View;

public class BaseSheetActivity {
    public static void g(BaseSheetActivity activity, Boolean value) {
    }

    public static void i(BaseSheetActivity activity, Boolean value) {
    }

    public static void j(BaseSheetActivity activity, Boolean value) {
    }

    public static void k(BaseSheetActivity activity, PrimaryButton.State state) {
    }

    public static void l(BaseSheetActivity activity, Boolean value) {
    }

    public static void n(BaseSheetActivity activity, Boolean value) {
    }

    public static void p(BaseSheetActivity activity, PrimaryButton.UIState state) {
    }

    public static void q(PrimaryButton.UIState state, View view) {
    }

    public static void r(BaseSheetActivity activity, Boolean value) {
    }

    public static void s(BaseSheetActivity activity, String message) {
    }

}
