package unnamed;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * A screen binding with a submit button and an error text, read under these names by the input
 * listeners (TaggedConsumer); FragmentCompanyCodeBinding is one.
 */
public abstract class ButtonFragmentBinding implements ViewBinding {
    public final AppCompatButton button;
    public final AppCompatTextView errorText;

    protected ButtonFragmentBinding(AppCompatButton button, AppCompatTextView errorText) {
        this.button = button;
        this.errorText = errorText;
    }
}
