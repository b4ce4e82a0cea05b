package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The snackbar on screen, if any (material's SnackbarHostState; a stand-in, as Compose material is
 * not served). [Snackbars.host] shows [currentSnackbarData].
 */
class SnackbarState {
    var currentSnackbarData: ThemeScope? by mutableStateOf(null)
}
