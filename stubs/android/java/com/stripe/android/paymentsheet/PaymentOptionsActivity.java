/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the payment options screen.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android.paymentsheet;

import android.view.View;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentOptionsActivity {
    public static void u(PaymentOptionsActivity activity, View view) {
    }

    public static void x(PaymentOptionsActivity activity, PaymentOptionContract.Args args, BaseSheetViewModel.Event event) {
    }

    public static void y(PaymentOptionsActivity activity, PaymentOptionContract.Args args, BaseSheetViewModel.Event event) {
    }

}
