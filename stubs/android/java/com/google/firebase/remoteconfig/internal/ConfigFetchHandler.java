/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the
 * answer of a fetch. Written from this app's callers.
 */
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class FetchResponse {
        public final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
