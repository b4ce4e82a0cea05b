/*
 * Platform Menu that keeps its Context so it can wrap support items for callers that expect
 * android.view.MenuItem. Items that are not SupportMenuItem pass through untouched.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;

/**
 * Platform Menu over a support menu (appcompat's MenuWrapperICS); wraps support items for callers.
 */
public class MenuWrapper extends MenuWrapperICS {
    public final Context context;

    public MenuWrapper(Context context, SupportMenu menu) {
        super(context, menu);
        this.context = context;
    }

    /**
     * Each call with a support item builds a new wrapper, so two calls with the same item give two
     * distinct objects.
     */
    public final MenuItem getMenuItemWrapper(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            return new MenuItemWrapperICS(context, (SupportMenuItem) item);
        }
        return item;
    }
}
