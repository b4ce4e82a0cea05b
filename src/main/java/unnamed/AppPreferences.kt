package unnamed

import android.content.SharedPreferences

/**
 * The app's preferences (PreferenceStore) under the name the company and rating screens use.
 */
class AppPreferences {
    companion object {
        val preferences: SharedPreferences get() = PreferenceStore.sharedPreferences
        val prefs: SharedPreferences get() = PreferenceStore.sharedPreferences
    }
}
