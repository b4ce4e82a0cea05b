/*
 * Binds the views of the holder_service row layout: inflate creates the layout and hands its root
 * to bind, which finds the five child views by id and wraps them, with the root, in a
 * ServiceBinding. Callers then read the public view fields and get the root ConstraintLayout from
 * getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/holder_service.xml, in the form of the view-binding generator.
 */
public final class ServiceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar progressbar;
    public final AppCompatImageView selection;
    public final TextView txtFare;
    public final TextView txtOriginalFare;
    public final AppCompatTextView txtServiceName;
    /**
     * bind always sets this to 1.
     */
    public final int kind;

    public ServiceBinding(ConstraintLayout rootView, ProgressBar progressbar, AppCompatImageView selection, TextView txtFare, TextView txtOriginalFare, AppCompatTextView txtServiceName, int kind) {
        this.rootView = rootView;
        this.progressbar = progressbar;
        this.selection = selection;
        this.txtFare = txtFare;
        this.txtOriginalFare = txtOriginalFare;
        this.txtServiceName = txtServiceName;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ServiceBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    public static ServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; instead attachToParent adds the root here, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.holder_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ServiceBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block at the first
        // missing view leaves id naming that view for the error below.
        missingId: {
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }
            id = R.id.selection;
            AppCompatImageView selection = ViewBindings.findChildViewById(rootView, id);
            if (selection == null) {
                break missingId;
            }
            id = R.id.txtFare;
            TextView txtFare = ViewBindings.findChildViewById(rootView, id);
            if (txtFare == null) {
                break missingId;
            }
            id = R.id.txtOriginalFare;
            TextView txtOriginalFare = ViewBindings.findChildViewById(rootView, id);
            if (txtOriginalFare == null) {
                break missingId;
            }
            id = R.id.txtServiceName;
            AppCompatTextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
            if (txtServiceName == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ServiceBinding((ConstraintLayout) rootView, progressbar, selection, txtFare, txtOriginalFare, txtServiceName, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing id, so a row without txtFare
        // reports the name of R.id.txtFare.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
