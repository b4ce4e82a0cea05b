/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the saved payment methods list.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android.paymentsheet;

public class BasePaymentMethodsListFragment {
    public static void o0(BasePaymentMethodsListFragment fragment, BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 layoutManager, Boolean editing) {
    }

}
