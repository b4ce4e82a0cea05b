/*
 * Wraps an ARGB color int and a mode, cast from Object to BlendMode, into a BlendModeColorFilter.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class ColorFilters {
    public static ColorFilter createBlendModeFilter(int color, Object mode) {
        return new BlendModeColorFilter(color, (BlendMode)mode);
    }
}
