/*
 * Defers a call to the static AlertController.c. The controller and two views are captured at
 * construction so that run can later pass controller.g and both views.
 */
package unnamed;

import android.view.View;


public final class AlertDialogRunnable implements Runnable {
    public final AlertController controller;
    public final View view;
    public final View secondView;

    @Override
    public final void run() {
        AlertController.c(this.controller.g, this.view, this.secondView);
    }

    public AlertDialogRunnable(AlertController alertController, View view, View view2) {
        this.controller = alertController;
        this.view = view;
        this.secondView = view2;
    }
}
