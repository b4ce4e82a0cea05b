/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the payment sheets' view model.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android.paymentsheet.viewmodels;

import androidx.lifecycle.MediatorLiveData;

public class BaseSheetViewModel {
    public static void b(MediatorLiveData<Boolean> liveData, BaseSheetViewModel viewModel, Boolean value) {
    }

    public static class Event {
    }
}
