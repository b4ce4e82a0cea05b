package unnamed

/**
 * What a snackbar shows (material's SnackbarData; a stand-in, as Compose material is not served).
 */
interface ThemeScope {
    val message: String
}
