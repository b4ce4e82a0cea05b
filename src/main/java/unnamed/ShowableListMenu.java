package unnamed;

import android.widget.ListView;

/**
 * A popup that presents a list.
 */
public interface ShowableListMenu {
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
    boolean isShowing();

    /**
     * Returns the popup's list view.
     */
    ListView getListView();
}
