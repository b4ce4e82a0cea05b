/*
 * Wraps a ViewPropertyAnimatorCompat. alpha, setDuration and cancel pass straight through to it.
 * setListener adapts an AnimatorListener to the androidx listener interface.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * A view property animation (androidx.core's ViewPropertyAnimatorCompat) that reports to an
 * AnimatorListener.
 */
public final class AnimatorCompat {
    public final ViewPropertyAnimatorCompat animator;

    public AnimatorCompat(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public void alpha(float value) {
        animator.alpha(value);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void cancel() {
        animator.cancel();
    }

    public void setListener(AnimatorListener listener) {
        // The adapter passes the view on only at start. End and cancel drop it, because
        // AnimatorListener's end and cancel methods take no view.
        animator.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(View view) {
                listener.onAnimationEnd();
            }

            @Override
            public void onAnimationCancel(View view) {
                listener.onAnimationCancel();
            }
        });
    }
}
