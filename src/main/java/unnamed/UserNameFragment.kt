/*
 * Screen where the user enters a name. onCreateView inflates the layout and builds
 * FragmentUserNameBinding from its child views, throwing if any is missing. onViewCreated then
 * sets the title, wires the back and submit clicks through UserNameClickListener, prefills the
 * name argument, subscribes to name text changes into disposables and calls presenter.onViewReady.
 * reportInputError, from UserNameView, re-enables submit and shows a network or generic error
 * message. onDestroyView passes the teardown on to the presenter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.belveto.passenger.R
import unnamed.ArgumentLoader

class UserNameFragment : BaseFragment(LOG_TAG), UserNameView {

    companion object {
        private const val LOG_TAG = "LoginNameFragment"
    }

    /**
     * Assigned only in onCreateView; reading it earlier, or after a failed lookup there, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUserNameBinding

    /**
     * Read from the fragment arguments through ArgumentLoader on first access, then cached.
     */
    private val name: String? by lazy(ArgumentLoader(this, UserNameFragment::name))

    /**
     * Created on first access with this fragment as its view, so onViewCreated, reportInputError
     * and onDestroyView all share one instance.
     */
    val presenter: UserNamePresenter by lazy {
        UserNamePresenter(this)
    }

    override fun reportInputError(t: Throwable) {
        // Submit is re-enabled so the user can try again after the failure.
        binding.btnSubmitName.isEnabled = true
        binding.errorMessageTextView.visibility = View.VISIBLE
        // AppUtils.isNetworkError selects the network title; any other throwable gets the
        // unexpected-error title.
        if (with(AppUtils) { t.isNetworkError() }) {
            binding.errorMessageTextView.text = getString(R.string.dialog_error_network_title)
        } else {
            binding.errorMessageTextView.text = getString(R.string.dialog_error_unexpected_title)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.fragment_user_name, container, false)
        // Looks up each child view in turn; the id of the first missing one is reported
        var id = R.id.appbar
        val appbar = ViewBindings.findChildViewById<View>(root, R.id.appbar)
        if (appbar != null) {
            val appbarBinding = AppbarBinding.a(appbar)
            id = R.id.btnSubmitName
            val btnSubmitName = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnSubmitName)
            if (btnSubmitName != null) {
                id = R.id.containerScrollView
                val containerScrollView =
                    ViewBindings.findChildViewById<NestedScrollView>(root, R.id.containerScrollView)
                if (containerScrollView != null) {
                    id = R.id.errorMessageTextView
                    val errorMessageTextView =
                        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.errorMessageTextView)
                    if (errorMessageTextView != null) {
                        id = R.id.layoutProgressSpinner
                        val layoutProgressSpinner =
                            ViewBindings.findChildViewById<View>(root, R.id.layoutProgressSpinner)
                        if (layoutProgressSpinner != null) {
                            val progressSpinnerBinding = ProgressSpinnerBinding.a(layoutProgressSpinner)
                            id = R.id.nameEditText
                            val nameEditText =
                                ViewBindings.findChildViewById<AppCompatEditText>(root, R.id.nameEditText)
                            if (nameEditText != null) {
                                id = R.id.txtInstructions
                                val txtInstructions =
                                    ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.txtInstructions)
                                if (txtInstructions != null) {
                                    // Reached only when all seven lookups found their view; the
                                    // root is cast to CoordinatorLayout, so a layout with another
                                    // root type throws ClassCastException.
                                    binding = FragmentUserNameBinding(
                                        root as CoordinatorLayout,
                                        appbarBinding,
                                        btnSubmitName,
                                        containerScrollView,
                                        errorMessageTextView,
                                        progressSpinnerBinding,
                                        nameEditText,
                                        txtInstructions
                                    )
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here with id still naming that view; for example, a layout
        // without nameEditText reports that resource name in the NullPointerException.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is told only after the base class has handled the view's destruction.
        presenter.onViewDestroyed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.txtTitle.text = getText(R.string.screen_login_name_title)
        // One listener class serves both buttons, told apart by 0 for back and 1 for submit.
        binding.appbar.btnBack.setOnClickListener(UserNameClickListener(this, 0))
        binding.btnSubmitName.setOnClickListener(UserNameClickListener(this, 1))
        // A null name argument leaves the field empty.
        binding.nameEditText.setText(name)
        val nameEditText = binding.nameEditText
        val nameTextChanges = TextChangesObservable(nameEditText)
        val nameChangeHandler = TaggedConsumer(this, 7)
        // Text changes go to TaggedConsumer with tag 7; the subscription is added to disposables,
        // so it ends when they are disposed.
        CallbackObservable(nameTextChanges, nameChangeHandler, Callbacks.EMPTY_ACTION).subscribe().addTo(disposables)
        // Called last, once the binding is filled and all listeners are attached.
        presenter.onViewReady()
    }
}
