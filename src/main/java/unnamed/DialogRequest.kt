package unnamed

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.Fragment
import com.belveto.passenger.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables

/**
 * A question dialog of a screen: title, message, an OK button and a negative button.
 */
fun Fragment.createDialog(message: CharSequence, titleRes: Int, negativeRes: Int): DialogRequest =
    DialogRequest(requireContext(), message, titleRes, negativeRes)

/**
 * A dialog to show: withButtons tells what the buttons (true for OK, false for the negative one)
 * and the dismissal do; show puts it on screen until it is answered or the screen's
 * subscriptions end.
 */
class DialogRequest(
    private val context: Context,
    private val message: CharSequence,
    private val titleRes: Int,
    private val negativeRes: Int
) {
    private var onDismiss: () -> Unit = {}
    private var onButton: (Boolean) -> Unit = {}

    fun withButtons(onDismiss: () -> Unit, onOverlay: (Boolean) -> Unit): DialogRequest {
        this.onDismiss = onDismiss
        this.onButton = onOverlay
        return this
    }

    fun show(disposables: CompositeDisposable): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMessage(message)
            .setPositiveButton(R.string.button_ok) { _, _ -> onButton(true) }
            .setNegativeButton(negativeRes) { _, _ -> onButton(false) }
            .setOnDismissListener { onDismiss() }
            .show()
        // When the screen goes first, the dialog goes with it without answering.
        disposables.add(Disposables.fromAction {
            dialog.setOnDismissListener(null)
            dialog.dismiss()
        })
        return dialog
    }
}
