/*
 * ViewBinding that wraps a FrameLayout which also serves as the root view; bind creates one for an
 * existing view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    public final int kind;
    public final FrameLayout layout;

    public FrameLayoutBinding(FrameLayout frameLayout, int kind) {
        this.kind = kind;
        this.layout = frameLayout;
    }

    public final FrameLayout getLayout() {
        // Every kind returns the same layout, so kind does not change the result.
        switch (this.kind) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

    public static FrameLayoutBinding bind(View view) {
        // The cast throws ClassCastException if the view is not a FrameLayout; instances created
        // here always get kind 1.
        return new FrameLayoutBinding((FrameLayout) view, 1);
    }
}
