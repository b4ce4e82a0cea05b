/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the payment sheet screen.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android.paymentsheet;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentSheetActivity {
    public static void B(PaymentSheetActivity activity, PaymentSelection selection) {
    }

    public static void C(PaymentSheetActivity activity, BaseSheetViewModel.Event event) {
    }

    public static void D(PaymentSheetActivity activity, String message, Boolean shown) {
    }

    public static void E(PaymentSheetActivity activity, PaymentSheetContract.Args args, BaseSheetViewModel.Event event) {
    }

    public static void F(PaymentSheetActivity activity, PaymentSheetViewState state) {
    }

    public static void u(PaymentSheetActivity activity, Boolean processing) {
    }

    public static void v(PaymentSheetActivity activity, PaymentSelection selection) {
    }

    public static void w(PaymentSheetActivity activity, PaymentSheetResult result) {
    }

    public static void y(PaymentSheetActivity activity, BaseSheetViewModel.Event event) {
    }

}
