/*
 * Binding for the company-code screen: inflate() creates the view tree from fragment_company_code,
 * and bind() collects its seven required children in a fixed order, failing on the first absent
 * one. The constructor hands btnSubmit and txtError to ButtonFragmentBinding before setting its
 * own fields, so code working on the base type acts on this screen's views without knowing the
 * subclass. The appbar and layoutProgressSpinner includes are wrapped in their own bindings.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/fragment_company_code.xml, in the form of the view-binding generator; its submit button and error text are also ButtonFragmentBinding.button and errorText.
 */
public final class FragmentCompanyCodeBinding extends ButtonFragmentBinding {
    private final ConstraintLayout rootView;
    public final AppBarBinding appbar;
    public final AppCompatButton btnSubmit;
    public final AppCompatEditText inputCompanyCode;
    /**
     * The spinner include is bound as a FrameLayoutBinding, through FrameLayoutBinding.bind on the
     * view found under layoutProgressSpinner.
     */
    public final FrameLayoutBinding layoutProgressSpinner;
    public final AppCompatTextView linkChooseCompany;
    public final AppCompatTextView txtError;
    public final AppCompatTextView txtInstructions;

    public FragmentCompanyCodeBinding(ConstraintLayout rootView, AppBarBinding appbar, AppCompatButton btnSubmit, AppCompatEditText inputCompanyCode, FrameLayoutBinding layoutProgressSpinner, AppCompatTextView linkChooseCompany, AppCompatTextView txtError, AppCompatTextView txtInstructions) {
        super(btnSubmit, txtError);
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnSubmit = btnSubmit;
        this.inputCompanyCode = inputCompanyCode;
        this.layoutProgressSpinner = layoutProgressSpinner;
        this.linkChooseCompany = linkChooseCompany;
        this.txtError = txtError;
        this.txtInstructions = txtInstructions;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCompanyCodeBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentCompanyCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's root, not parent. When
        // attaching is asked for, addView does it next, and a null parent then throws.
        View root = inflater.inflate(R.layout.fragment_company_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCompanyCodeBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so on break it names the missing view. For example,
        // with linkChooseCompany absent, txtError and txtInstructions are never looked up and the
        // message names linkChooseCompany.
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            AppBarBinding binding_appbar = AppBarBinding.bind(appbar);
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.inputCompanyCode;
            AppCompatEditText inputCompanyCode = ViewBindings.findChildViewById(rootView, id);
            if (inputCompanyCode == null) {
                break missingId;
            }
            id = R.id.layoutProgressSpinner;
            View layoutProgressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressSpinner == null) {
                break missingId;
            }
            FrameLayoutBinding binding_layoutProgressSpinner = FrameLayoutBinding.bind(layoutProgressSpinner);
            id = R.id.linkChooseCompany;
            AppCompatTextView linkChooseCompany = ViewBindings.findChildViewById(rootView, id);
            if (linkChooseCompany == null) {
                break missingId;
            }
            id = R.id.txtError;
            AppCompatTextView txtError = ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }
            id = R.id.txtInstructions;
            AppCompatTextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
            if (txtInstructions == null) {
                break missingId;
            }
            // Casting throws ClassCastException if the root view is not a ConstraintLayout.
            return new FragmentCompanyCodeBinding((ConstraintLayout) rootView, binding_appbar, btnSubmit, inputCompanyCode, binding_layoutProgressSpinner, linkChooseCompany, txtError, txtInstructions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException with its resource name, not as a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
