package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Starts view property animations.
 */
public final class AnimatorCompats {
    /**
     * Wraps ViewCompat.animate(view) in a new AnimatorCompat on each call.
     */
    public static AnimatorCompat animate(View view) {
        return new AnimatorCompat(ViewCompat.animate(view));
    }
}
