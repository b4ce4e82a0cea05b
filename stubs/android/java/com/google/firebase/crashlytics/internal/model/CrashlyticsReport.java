/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served here): a
 * crash report, as this app's transformer receives it. Crash reporting is a Google service that
 * this build does not rebuild; a stand-in report holds nothing.
 */
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
}
