package unnamed

object SharedSettingsHolder {
    /**
     * The default factory yields null, so readers must handle a missing Settings.
     */
    val settingsLazy: LocalValue<Settings?> =
        CommonUtils.localOf { null }
}
