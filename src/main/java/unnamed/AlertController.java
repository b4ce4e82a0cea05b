package unnamed;

import android.view.View;

/**
 * The part of an alert dialog's controller that AlertDialogRunnable uses (appcompat's own is
 * package-private): its scrolling content g, and c, which shows each scroll indicator only while the
 * content can scroll that way.
 */
public class AlertController {
    public View g;

    public AlertController(View scrollView) {
        this.g = scrollView;
    }

    public static void c(View content, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
