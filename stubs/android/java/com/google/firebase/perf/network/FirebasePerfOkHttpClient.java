/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served
 * here): the OkHttp call wrapper that this app calls. No timing is recorded; the call itself runs.
 */
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
