package unnamed;

import android.view.View;

/**
 * Told when an AnimatorCompat animation starts, ends or is cancelled.
 */
public interface AnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd();

    void onAnimationCancel();
}
