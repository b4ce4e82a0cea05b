/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the
 * steps that this app's continuations call. Written from those callers, with only the members they
 * call. No Remote Config server is reached: a fetch brings no values, so activating changes nothing
 * and the app keeps its defaults.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FirebaseRemoteConfig {
    public FirebaseRemoteConfigSettings settings;
    public ConfigContainer fetched;
    public ConfigContainer activated;

    /** Applies new settings (a Callable's body); returns nothing. */
    public static Void b(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        config.settings = settings;
        return null;
    }

    /** After a fetch: activates what was fetched, true when that changed the active values. */
    public static Task<Boolean> f(FirebaseRemoteConfig config, Void unused) {
        ConfigContainer fetched = config.fetched;
        if (fetched == null || fetched.equals(config.activated)) {
            return Tasks.forResult(false);
        }
        config.activated = fetched;
        config.fetched = null;
        return Tasks.forResult(true);
    }

    /** After an activation: whether it succeeded and changed the active values. */
    public static Boolean i(FirebaseRemoteConfig config, Task<Boolean> task) {
        return task.isSuccessful() && Boolean.TRUE.equals(task.getResult());
    }

    /** A fetch response's configs, passed on. */
    public static Task<ConfigContainer> a(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(response.fetchedConfigs);
    }

    public static Task<ConfigContainer> c(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(response.fetchedConfigs);
    }

    public static Task<ConfigContainer> e(ConfigContainer container) {
        return Tasks.forResult(container);
    }
}
