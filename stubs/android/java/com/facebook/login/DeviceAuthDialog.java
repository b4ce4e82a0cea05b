/*
 * Stand-in for Facebook Login's device sign-in dialog (com.facebook.android:facebook-login; sign-in
 * is not part of this build). Only the member the app's click listener calls: r0 cancels the
 * dialog.
 */
package com.facebook.login;

import androidx.fragment.app.DialogFragment;

public class DeviceAuthDialog extends DialogFragment {
    public void r0() {
        dismissAllowingStateLoss();
    }
}
