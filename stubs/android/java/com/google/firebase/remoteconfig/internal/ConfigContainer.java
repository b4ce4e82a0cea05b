/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): one
 * set of config values. Written from this app's callers.
 */
package com.google.firebase.remoteconfig.internal;

import java.util.Map;
import java.util.Objects;

public class ConfigContainer {
    public final Map<String, String> configs;

    public ConfigContainer(Map<String, String> configs) {
        this.configs = configs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigContainer && Objects.equals(configs, ((ConfigContainer) other).configs);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(configs);
    }
}
