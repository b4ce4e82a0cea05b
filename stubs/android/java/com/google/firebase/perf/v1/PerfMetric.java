/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served
 * here): a metric, as this app's transformer serializes it. Performance monitoring is a Google
 * service that this build does not rebuild; a stand-in metric holds nothing, so its bytes are empty.
 */
package com.google.firebase.perf.v1;

public class PerfMetric {
    public byte[] toByteArray() {
        return new byte[0];
    }
}
