package unnamed

import androidx.appcompat.app.AlertDialog

/**
 * An error dialog over the screen, title and message from resources; onDismiss runs when it goes.
 */
fun BaseFragment.showErrorDialog(titleRes: Int, messageRes: Int, onDismiss: () -> Unit) {
    val context = context ?: return
    AlertDialog.Builder(context)
        .setTitle(titleRes)
        .setMessage(messageRes)
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { onDismiss() }
        .show()
}
