package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Tells the user something in a dialog over the screen: the title (or titleRes when it is not 0)
 * and the message; onClose runs when the dialog goes. flags is kept for the callers' form.
 */
object MessageDisplay {
    fun show(fragment: Fragment, title: String?, message: String?, titleRes: Int, onClose: (() -> Unit)?, flags: Int): AlertDialog? {
        val context = fragment.context ?: return null
        return AlertDialog.Builder(context)
            .setTitle(title ?: if (titleRes != 0) context.getString(titleRes) else null)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onClose?.invoke() }
            .show()
    }
}
