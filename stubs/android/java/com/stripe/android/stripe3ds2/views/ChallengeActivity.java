/*
 * Stand-in for Stripe's Android SDK (com.stripe:stripe-android, not served here): the 3-D Secure challenge screen.
 * Written from this app's callers, with only the members they call. Stripe is a billing service;
 * its screens are not part of this build, so these handlers change nothing.
 */
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class ChallengeActivity {
    public static void k(ThreeDS2Button button, ChallengeActivity activity, View view) {
    }

}
