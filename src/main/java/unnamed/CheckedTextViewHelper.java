/*
 * Reapplies a stored tint list and tint mode to a CheckedTextView's check mark drawable. Callers
 * set tint, tintMode and their has-flags, then call applyCheckMarkTint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

import androidx.core.graphics.drawable.DrawableCompat;

public final class CheckedTextViewHelper {
    public boolean applied;
    public boolean hasTint;
    public boolean hasTintMode;
    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode = null;
    public final CheckedTextView view;

    public CheckedTextViewHelper(CheckedTextView checkedTextView) {
        this.view = checkedTextView;
    }

    /**
     * Does nothing when the view has no check mark or neither flag is set, so an untinted check
     * mark is left as it was supplied.
     */
    public final void applyCheckMarkTint() {
        Drawable checkMarkDrawable = this.view.getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            if (this.hasTint || this.hasTintMode) {
                // Wrapping and then mutating gives a drawable whose tint changes stay on this view
                // instead of going into state shared with other users of the same drawable.
                Drawable mutate = DrawableCompat.wrap(checkMarkDrawable).mutate();
                if (this.hasTint) {
                    DrawableCompat.setTintList(mutate, this.tint);
                }
                if (this.hasTintMode) {
                    DrawableCompat.setTintMode(mutate, this.tintMode);
                }
                // The newly wrapped drawable gets the view's current drawable state copied in;
                // without it, the drawable would show its default state until the next state
                // change.
                if (mutate.isStateful()) {
                    mutate.setState(this.view.getDrawableState());
                }
                this.view.setCheckMarkDrawable(mutate);
            }
        }
    }
}
