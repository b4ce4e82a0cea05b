/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the payment sheet flow controller.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so no payment is confirmed.
 */
package com.stripe.android.paymentsheet;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class PaymentSheet {
    /** Holds its host's callbacks; no payment option is ever chosen and no payment made. */
    public static final class FlowController {
        public final PaymentOptionCallback paymentOptionCallback;
        public final PaymentSheetResultCallback paymentResultCallback;

        FlowController(PaymentOptionCallback paymentOptionCallback, PaymentSheetResultCallback paymentResultCallback) {
            this.paymentOptionCallback = paymentOptionCallback;
            this.paymentResultCallback = paymentResultCallback;
        }

        public static FlowController create(ComponentActivity activity, PaymentOptionCallback paymentOptionCallback,
                PaymentSheetResultCallback paymentResultCallback) {
            return new FlowController(paymentOptionCallback, paymentResultCallback);
        }

        public static FlowController create(Fragment fragment, PaymentOptionCallback paymentOptionCallback,
                PaymentSheetResultCallback paymentResultCallback) {
            return new FlowController(paymentOptionCallback, paymentResultCallback);
        }
    }
}
