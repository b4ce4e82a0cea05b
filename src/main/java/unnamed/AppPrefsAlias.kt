/*
 * Lets code refer to PreferenceStore under the name AppPrefs.
 */
package unnamed

typealias AppPrefs = PreferenceStore
