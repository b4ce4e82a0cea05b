package unnamed;

public final class DialogCancelListener implements Cancelable {
    public final androidx.appcompat.app.e dialog;

    public DialogCancelListener(androidx.appcompat.app.e eVar) {
        this.dialog = eVar;
    }

    /**
     * Dismisses the dialog captured at construction.
     */
    @Override
    public final void cancel() {
        DialogBase dialog = this.dialog;
        Checks.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
