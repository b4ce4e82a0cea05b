package unnamed;

import android.widget.ListView;

/**
 * A popup that presents a list.
 */
public interface hp3 {
    /**
     * Show the list popup.
     */
    void show();

    /**
     * Dismiss the popup window.
     */
    void dismiss();

    /**
     * Returns whether the popup is currently showing.
     */
    boolean a();

    /**
     * Returns the popup's list view.
     */
    ListView h();
}
