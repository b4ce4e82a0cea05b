/*
 * A fragment screen for entering a company code. onCreateView inflates the layout and binds each
 * required child by hand into FragmentCompanyCodeBinding, and onViewCreated then wires the input
 * field and the buttons. Text changes go to a TaggedConsumer, and clicks go to ClickHandler
 * instances, each set apart by a numeric tag. The class implements CompanyCodeView, whose
 * showErrorMessage and showProgress update the bound views, so those methods must only run after
 * onCreateView has set binding.
 */
package unnamed

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.belveto.passenger.R
import unnamed.ClickHandler

class CompanyCodeFragment(
) : BaseFragment("CompanyCodeFragment"), CompanyCodeView {
    /**
     * Assigned only in onCreateView, after every required child is found; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentCompanyCodeBinding
    /**
     * Built on first access with this fragment passed in, then reused for the fragment's lifetime.
     */
    val viewModel: LoginViewModel by lazy { LoginViewModel(this) }

    override fun showErrorMessage(@StringRes id: Int) {
        logger.log("setErrorMessage", null)
        binding.txtError.setText(id)
        showView(binding.txtError)
    }

    override fun showProgress(show: Boolean) {
        logger.log("showProgress $show", null)
        setRootVisibility(binding.layoutProgressSpinner, show)
        // Hiding the spinner hands focus back to the code field so the user can keep typing.
        if (!show) focusInput(binding.inputCompanyCode)
    }

    override fun onDestroyView() {
        // The view model is notified before the base class runs its own teardown.
        viewModel.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment returns this view itself; the container only
        // supplies layout parameters.
        val view = inflater.inflate(R.layout.fragment_company_code, container, false)

        // Id of the view looked up last, reported when it is missing
        var missingId = R.id.appbar
        // Each lookup is nested inside the previous success and sets missingId just before it
        // runs. For example, if btnSubmit is absent, the chain stops there and the exception below
        // names btnSubmit.
        val appbarView = ViewBindings.findChildViewById<View>(view, R.id.appbar)
        if (appbarView != null) {
            val appbar = AppBarBinding.bind(appbarView)
            missingId = R.id.btnSubmit
            val btnSubmit = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnSubmit)
            if (btnSubmit != null) {
                missingId = R.id.inputCompanyCode
                val inputCompanyCode = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.inputCompanyCode)
                if (inputCompanyCode != null) {
                    missingId = R.id.layoutProgressSpinner
                    val spinnerView = ViewBindings.findChildViewById<View>(view, R.id.layoutProgressSpinner)
                    if (spinnerView != null) {
                        val layoutProgressSpinner = FrameLayoutBinding.bind(spinnerView)
                        missingId = R.id.linkChooseCompany
                        val linkChooseCompany = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.linkChooseCompany)
                        if (linkChooseCompany != null) {
                            missingId = R.id.txtError
                            val txtError = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtError)
                            if (txtError != null) {
                                missingId = R.id.txtInstructions
                                val txtInstructions = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtInstructions)
                                if (txtInstructions != null) {
                                    // The root is cast to ConstraintLayout, so a layout whose root
                                    // is another type throws ClassCastException here.
                                    binding = FragmentCompanyCodeBinding(
                                            view as ConstraintLayout,
                                            appbar,
                                            btnSubmit,
                                            inputCompanyCode,
                                            layoutProgressSpinner,
                                            linkChooseCompany,
                                            txtError,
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
        // Reached only when some lookup returned null; the resource name of that id goes into the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.title.setText(getString(R.string.screen_company_list_title))


        // Appends to the existing filters rather than replacing them, so any filters from the
        // layout keep applying while typed text is upper-cased.
        binding.inputCompanyCode.filters += InputFilter.AllCaps()

        focusInput(binding.inputCompanyCode)
        // Every text change is passed to TaggedConsumer with tag 5, and the subscription joins
        // disposables.
        CallbackObservable(TextChangesObservable(binding.inputCompanyCode), TaggedConsumer(this, 5), Callbacks.EMPTY_ACTION).subscribe().addTo(disposables)


        // Tags 0, 1 and 2 let one handler class tell apart the choose-company link, the back
        // button and the submit button.
        binding.linkChooseCompany.setOnClickListener(ClickHandler(this, 0))

        binding.appbar.backButton.setOnClickListener(ClickHandler(this, 1))

        binding.btnSubmit.setOnClickListener(ClickHandler(this, 2))

        // Called last, once the title, filters and all listeners are in place.
        viewModel.onViewReady()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
