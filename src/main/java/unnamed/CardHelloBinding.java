/*
 * Inflates or binds the card_hello layout and holds its root FrameLayout with its three text
 * views. inflate creates the view tree and passes it to bind, which looks each text view up by id
 * and builds the binding only when all three are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/card_hello.xml, in the form of the view-binding generator.
 */
public final class CardHelloBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatTextView textEnter;
    public final AppCompatTextView textHello;
    public final AppCompatTextView textWhere;

    public CardHelloBinding(FrameLayout rootView, AppCompatTextView textEnter, AppCompatTextView textHello, AppCompatTextView textWhere) {
        this.rootView = rootView;
        this.textEnter = textEnter;
        this.textHello = textHello;
        this.textWhere = textWhere;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CardHelloBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach, so parent only supplies layout parameters; the root is added
     * by hand when asked. Passing true with a null parent fails at parent.addView.
     */
    public static CardHelloBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_hello, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id being searched, so when a view is missing the labelled block is left
     * and the exception names that id's resource name. The root must also be a FrameLayout, or the
     * cast throws.
     */
    public static CardHelloBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textEnter;
            AppCompatTextView textEnter = ViewBindings.findChildViewById(rootView, id);
            if (textEnter == null) {
                break missingId;
            }
            id = R.id.textHello;
            AppCompatTextView textHello = ViewBindings.findChildViewById(rootView, id);
            if (textHello == null) {
                break missingId;
            }
            id = R.id.textWhere;
            AppCompatTextView textWhere = ViewBindings.findChildViewById(rootView, id);
            if (textWhere == null) {
                break missingId;
            }
            return new CardHelloBinding((FrameLayout) rootView, textEnter, textHello, textWhere);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
