/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served here):
 * the report serializer that this app's transformer calls. Crash reporting is not rebuilt: a
 * stand-in report holds nothing, so its bytes are empty.
 */
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public class DataTransportCrashlyticsReportSender {
    public static byte[] a(CrashlyticsReport report) {
        return new byte[0];
    }
}
