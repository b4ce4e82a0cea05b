/*
 * Stand-in for Firebase Common's registrar (com.google.firebase:firebase-common): the four version
 * readers that DispatchingToggle.java calls, each reading the app's platform from its context.
 * Firebase's component registry is not rebuilt.
 */
package com.google.firebase;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class FirebaseCommonRegistrar {
    /** The SDK level the app targets. */
    public static String a(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }

    /** The lowest SDK level the app runs on. */
    public static String b(Context context) {
        return Build.VERSION.SDK_INT >= 24 ? String.valueOf(context.getApplicationInfo().minSdkVersion) : "";
    }

    /** The kind of device: tv, watch, auto or embedded, empty for a phone or tablet. */
    public static String c(Context context) {
        PackageManager packages = context.getPackageManager();
        if (packages.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            return "tv";
        }
        if (packages.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            return "watch";
        }
        if (packages.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            return "auto";
        }
        if (Build.VERSION.SDK_INT >= 26 && packages.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
            return "embedded";
        }
        return "";
    }

    /** The package that installed the app, empty when unknown. */
    public static String d(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }
}
