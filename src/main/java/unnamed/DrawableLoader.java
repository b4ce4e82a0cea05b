/*
 * Loads a drawable resource through AppCompatResources, applying the given theme when there is
 * one, and falls back to the framework-compat loaders when that path is unavailable or fails.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class DrawableLoader {
    /**
     * The flag is shared across threads and is turned off for good after the first
     * NoClassDefFoundError, so later calls go straight to ResourcesCompat.
     */
    public static volatile boolean useAppCompatResources = true;

    public static Drawable loadDrawable(Context srcContext, Context resContext, int resId, Resources.Theme theme) {
        try {
            if (useAppCompatResources) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(resContext, theme) : resContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            useAppCompatResources = false;
        } catch (IllegalStateException e) {
            // When both contexts share a package, the failure is rethrown. When they differ, the
            // drawable is loaded without a theme.
            if (srcContext.getPackageName().equals(resContext.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(resContext, resId);
        } catch (Resources.NotFoundException e) {
        }
        if (theme == null) {
            theme = resContext.getTheme();
        }
        Resources resources = resContext.getResources();
        return ResourcesCompat.getDrawable(resources, resId, theme);
    }
}
