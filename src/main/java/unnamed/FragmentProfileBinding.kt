/*
 * Binds the profile layout, with phone text, name and email fields, an error text, a save button,
 * an app bar and a progress spinner. The companion inflate builds the tree, optionally attaches
 * it, and constructs the binding by looking up each id through requireChildViewById. The app bar
 * and the spinner views are wrapped in their own bindings. Plain val properties reach Java callers
 * through getters, not fields.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.belveto.passenger.R
import unnamed.ViewBindingUtils.requireChildViewById

/**
 * View binding of res/layout/fragment_profile.xml, the profile screen.
 */
class FragmentProfileBinding(
    val rootView: CoordinatorLayout,
    val appbar: AppbarBinding,
    val txtPhone: AppCompatTextView,
    val nameEdit: AppCompatEditText,
    val emailEdit: AppCompatEditText,
    val errorMessageTextView: AppCompatTextView,
    val btnSave: AppCompatButton,
    val layoutProgressSpinner: ProgressSpinnerBinding
) : ViewBinding {
    /**
     * Returns the root passed to the constructor, narrowed to CoordinatorLayout.
     */
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /**
         * A nullable parent is accepted; it only supplies layout params to the inflated root.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProfileBinding {
            val root = inflater.inflate(R.layout.fragment_profile, parent, false)
            // The safe call means a null parent with attachToParent true is skipped silently
            // instead of throwing.
            if (attachToParent) parent?.addView(root)
            // Arguments are evaluated left to right, so the root cast and the appbar lookup run
            // first; a root that is not a CoordinatorLayout throws ClassCastException before any
            // lookup.
            return FragmentProfileBinding(
                root as CoordinatorLayout,
                AppbarBinding.bind(requireChildViewById(root, R.id.appbar)),
                requireChildViewById(root, R.id.txtPhone),
                requireChildViewById(root, R.id.nameEdit),
                requireChildViewById(root, R.id.emailEdit),
                requireChildViewById(root, R.id.errorMessageTextView),
                requireChildViewById(root, R.id.btnSave),
                ProgressSpinnerBinding.bind(requireChildViewById(root, R.id.layoutProgressSpinner))
            )
        }
    }
}
