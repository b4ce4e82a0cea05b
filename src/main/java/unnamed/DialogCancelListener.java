/*
 * Cancellable that dismisses the captured AlertDialog when cancel is called, after checking that
 * the dialog reference is not null.
 */
package unnamed;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.functions.Cancellable;

public final class DialogCancelListener implements Cancellable {
    public final AlertDialog dialog;

    public DialogCancelListener(AlertDialog eVar) {
        this.dialog = eVar;
    }

    @Override
    public final void cancel() {
        Dialog dialog = this.dialog;
        Checks.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
