/*
 * Binds the payment-methods layout: an app bar, a progress spinner, an add-card button and a list.
 * inflate creates the view tree and hands its root to bind. bind looks up four ids in order and
 * wraps the app bar and spinner views in their own bindings. It returns a binding only when all
 * four are found, and otherwise throws with the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/fragment_payment_methods.xml, in the form of the view-binding generator.
 */
public final class FragmentPaymentMethodsBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppBarBinding appbar;
    /**
     * Typed as FrameLayoutBinding, so the spinner area is bound through that class's bind rather
     * than through ProgressSpinnerBinding.
     */
    public final FrameLayoutBinding layoutProgressSpinner;
    public final AppCompatButton linkAddCard;
    public final RecyclerView recyclerView;
    /**
     * bind always sets this to 0.
     */
    public final int kind;

    public FragmentPaymentMethodsBinding(CoordinatorLayout rootView, AppBarBinding appbar, FrameLayoutBinding layoutProgressSpinner, AppCompatButton linkAddCard, RecyclerView recyclerView, int kind) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.layoutProgressSpinner = layoutProgressSpinner;
        this.linkAddCard = linkAddCard;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentPaymentMethodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent; otherwise addView throws a
     * NullPointerException.
     */
    public static FragmentPaymentMethodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated layout root as the return value, which bind casts.
        View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPaymentMethodsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // The app bar wrapper is built right after its view is found, before the other three
            // ids are checked.
            AppBarBinding binding_appbar = AppBarBinding.bind(appbar);
            id = R.id.layoutProgressSpinner;
            View layoutProgressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressSpinner == null) {
                break missingId;
            }
            // Wrapping happens before linkAddCard and recyclerView are verified, so a missing list
            // still aborts the whole bind.
            FrameLayoutBinding binding_layoutProgressSpinner = FrameLayoutBinding.bind(layoutProgressSpinner);
            id = R.id.linkAddCard;
            AppCompatButton linkAddCard = ViewBindings.findChildViewById(rootView, id);
            if (linkAddCard == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The last constructor argument is the literal 0 for kind; the root cast fails with a
            // ClassCastException on a non-CoordinatorLayout root.
            return new FragmentPaymentMethodsBinding((CoordinatorLayout) rootView, binding_appbar, binding_layoutProgressSpinner, linkAddCard, recyclerView, 0);
        }
        // id names whichever lookup broke out; a missing linkAddCard gives a message ending in
        // id/linkAddCard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
