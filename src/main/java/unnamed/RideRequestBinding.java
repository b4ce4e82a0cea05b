/*
 * Binds the views of the fragment_feedback layout by id and keeps them as fields. The layout is
 * inflated with `inflate`, or taken as already built in `bind`. `bind` checks nine ids in a fixed
 * order and throws for the first one that is absent. The constructor keeps six of the views.
 * `commentInput` and `ratingBar` are second names for `editMessage` and `ratingStars`.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * View binding of res/layout/fragment_feedback.xml, in the form of the view-binding generator (the feedback screen); the stars are a ScaleRatingBar (the stand-in for com.willy.ratingbar in stubs/); commentInput and ratingBar are the names ClickDispatcher reads.
 */
public final class RideRequestBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatButton btnSubmit;
    public final CardView content;
    public final AppCompatEditText editMessage;
    public final ConstraintLayout overlayThankYou;
    public final ScaleRatingBar ratingStars;
    /**
     * Same object as `editMessage`, assigned in the constructor, so text read through either name
     * is identical.
     */
    public final AppCompatEditText commentInput;
    /**
     * Same object as `ratingStars`, but typed as a plain View, so callers reaching it by this name
     * see only View methods.
     */
    public final View ratingBar;

    public RideRequestBinding(FrameLayout rootView, AppCompatButton btnSubmit, CardView content, AppCompatEditText editMessage, ConstraintLayout overlayThankYou, ScaleRatingBar ratingStars) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.content = content;
        this.editMessage = editMessage;
        this.overlayThankYou = overlayThankYou;
        this.ratingStars = ratingStars;
        this.commentInput = editMessage;
        this.ratingBar = ratingStars;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RideRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated detached, and `addView` then attaches it when asked. So `parent`
     * must be non-null whenever `attachToParent` is true.
     */
    public static RideRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id, in the order checked below. The
     * root must be a FrameLayout, or the final cast fails.
     */
    public static RideRequestBinding bind(View rootView) {
        int id;
        // Leaving this labelled block early skips the constructor and falls through to the throw,
        // with `id` still holding the id that failed.
        missingId: {
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.content;
            CardView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.editMessage;
            AppCompatEditText editMessage = ViewBindings.findChildViewById(rootView, id);
            if (editMessage == null) {
                break missingId;
            }
            // These lookups (imgCheck and the three texts below) only prove the views exist; the
            // results are not kept.
            id = R.id.imgCheck;
            if (ViewBindings.<AppCompatImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.overlayThankYou;
            ConstraintLayout overlayThankYou = ViewBindings.findChildViewById(rootView, id);
            if (overlayThankYou == null) {
                break missingId;
            }
            id = R.id.ratingStars;
            ScaleRatingBar ratingStars = ViewBindings.findChildViewById(rootView, id);
            if (ratingStars == null) {
                break missingId;
            }
            id = R.id.txtFeedbackMessage;
            if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.txtFeedbackTitle;
            if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.txtThankTitle;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new RideRequestBinding((FrameLayout) rootView, btnSubmit, content, editMessage, overlayThankYou, ratingStars);
        }
        // `getResourceName` gives the full resource name of the failed id, so the message
        // identifies the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
