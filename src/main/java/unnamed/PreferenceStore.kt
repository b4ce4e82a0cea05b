package unnamed

typealias PreferenceStore = AppPrefs
