package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/appbar.xml (the back button and title bar of the screens), in the
 * form of the view-binding generator with its views kept as first and second. bind gives kind 0:
 * first is the back button and second the title. A screen made of the bar and one view (the
 * website and web card forms) uses it whole: first is the bar's binding, second the view.
 * title, txtTitle and titleText name the title; backButton, back and btnBack the back button
 * (null when first and second are not those views).
 */
public class AppbarBinding implements ViewBinding {
    private final View rootView;
    public final Object first;
    public final Object second;
    public final int kind;
    public final AppCompatTextView title;
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView titleText;
    public final AppCompatImageView backButton;
    public final AppCompatImageView back;
    public final AppCompatImageView btnBack;

    public AppbarBinding(View rootView, Object first, Object second, int kind) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.title = second instanceof AppCompatTextView ? (AppCompatTextView) second : null;
        this.txtTitle = title;
        this.titleText = title;
        this.backButton = first instanceof AppCompatImageView ? (AppCompatImageView) first : null;
        this.back = backButton;
        this.btnBack = backButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AppbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            return new AppbarBinding(rootView, btnBack, txtTitle, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The same as bind. */
    public static AppbarBinding a(View rootView) {
        return bind(rootView);
    }
}
