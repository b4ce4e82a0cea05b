package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The action-button presenter of a ToolbarContainer's menu (appcompat's own is package-private):
 * its context d, the number of action buttons N1 that fit, and the menu q it presents.
 */
public class ActionMenuPresenter {
    public final Context d;
    public int N1;
    public MenuBuilder q;

    public ActionMenuPresenter(Context context) {
        this.d = context;
    }
}
