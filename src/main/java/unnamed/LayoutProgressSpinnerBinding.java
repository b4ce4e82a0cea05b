package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/layout_progress_spinner.xml, the loading overlay of the screens, in
 * the form of the view-binding generator, under the name the card form uses; setVisible and
 * setRootVisibility show or hide the overlay.
 */
public final class LayoutProgressSpinnerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public LayoutProgressSpinnerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRootVisibility(boolean visible) {
        setVisible(visible);
    }

    public static LayoutProgressSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutProgressSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_progress_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutProgressSpinnerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutProgressSpinnerBinding((FrameLayout) rootView);
    }
}
