package unnamed

import androidx.fragment.app.DialogFragment

/**
 * A sign-in web dialog (ClickDispatcher k0 cancels it). Sign-in services are not part of this
 * build; nothing in the app opens it.
 */
open class WebAuthDialogFragment : DialogFragment() {
    fun cancel() {
        dialog?.cancel()
    }
}
