/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the
 * in-memory cache of a config set. Written from this app's callers.
 */
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    public ConfigContainer cached;

    /** Stores the container (a Callable's body); returns nothing. */
    public static Void a(ConfigCacheClient client, ConfigContainer container) {
        client.cached = container;
        return null;
    }
}
