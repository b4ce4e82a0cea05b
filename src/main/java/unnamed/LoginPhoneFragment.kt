/*
 * Phone-number login screen: it builds its view binding by hand, pre-fills the number field with
 * the calling code of the SIM's country, and enables submit only when libphonenumber accepts the
 * number and the agreement box is checked. LoginPhonePresenter is attached at the end of
 * onViewCreated and detached in onDestroyView, and it drives the screen back through showLoading
 * and showError. Text changes, focus, errors and resume all funnel into scheduleCheck, which
 * re-runs updateSubmitState on the main thread a few milliseconds later. binding must be set by
 * onCreateView before any other member touches it.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.belveto.passenger.R
import java.util.Locale
import java.util.regex.Pattern

class LoginPhoneFragment : BaseFragment("LoginPhoneFragment"), LoginPhoneView {

    /**
     * Created lazily with this fragment as its view; attach and detach bracket the view's
     * lifetime.
     */
    private val presenter: LoginPhonePresenter by lazy {
        LoginPhonePresenter(this) }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoginPhoneBinding

    /**
     * Hiding the spinner also gives focus and the keyboard back to the number field.
     */
    override fun showLoading(show: Boolean) {
        binding.layoutProgressSpinner.setRootVisibility(show)
        if (!show) {
            binding.inputMobile.showKeyboard()
        }
    }

    /**
     * A null id hides the message; any other id shows that string and re-evaluates the submit
     * button at once and again after the short delay of scheduleCheck.
     */
    override fun showError(resId: Int?) {
        when (resId) {
            null -> binding.errorMessageTextView.hideView()
            else -> {
                binding.errorMessageTextView.showView()
                binding.errorMessageTextView.text = getString(resId)
                updateSubmitState()
                scheduleCheck()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_login_phone, container, false)
        // Every child view is required; a missing one is reported by its resource name
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
        val agreementCheckBox = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.agreementCheckBox)
                ?: throw missingView(R.id.agreementCheckBox)
        val agreementTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.agreementTextView)
                ?: throw missingView(R.id.agreementTextView)
        val appbarView = ViewBindings.findChildViewById<View>(view, R.id.appbar)
                ?: throw missingView(R.id.appbar)
        val appbar = AppbarBinding.bind(appbarView)
        // bgPhoneField only has to exist; the binding does not keep a reference to it.
        if (ViewBindings.findChildViewById<View>(view, R.id.bgPhoneField) == null) {
            throw missingView(R.id.bgPhoneField)
        }
        val btnClearMobile = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btnClearMobile)
                ?: throw missingView(R.id.btnClearMobile)
        val btnSubmit = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnSubmit)
                ?: throw missingView(R.id.btnSubmit)
        val containerScrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.containerScrollView)
                ?: throw missingView(R.id.containerScrollView)
        val errorMessageTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.errorMessageTextView)
                ?: throw missingView(R.id.errorMessageTextView)
        val inputMobile = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.inputMobile)
                ?: throw missingView(R.id.inputMobile)
        val progressSpinnerView = ViewBindings.findChildViewById<View>(view, R.id.layoutProgressSpinner)
                ?: throw missingView(R.id.layoutProgressSpinner)
        val layoutProgressSpinner = ProgressSpinnerBinding(progressSpinnerView as FrameLayout, 1)
        val txtCountryFlag = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtCountryFlag)
                ?: throw missingView(R.id.txtCountryFlag)
        val txtInstructions = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtInstructions)
                ?: throw missingView(R.id.txtInstructions)
        // Arguments must follow the constructor order of FragmentLoginPhoneBinding, and the root
        // cast throws ClassCastException if the layout root is not a CoordinatorLayout.
        binding = FragmentLoginPhoneBinding(view as CoordinatorLayout, agreementCheckBox, agreementTextView,
                appbar, btnClearMobile, btnSubmit, containerScrollView, errorMessageTextView, inputMobile,
                layoutProgressSpinner, txtCountryFlag, txtInstructions)
        return binding.root
    }

    override fun onDestroyView() {
        // Detach runs before super, while binding still refers to the live views.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A visible error triggers a delayed recheck of the submit button when the screen returns.
        if (binding.errorMessageTextView.visibility == View.VISIBLE) {
            scheduleCheck()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.title.text = getText(R.string.screen_login_phone_title)
        binding.appbar.backButton.setOnClickListener { presenter.showPreviousScreen() }

        binding.agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            updateSubmitState()
        }

        binding.btnClearMobile.setOnClickListener {
            binding.inputMobile.setText("")
            binding.inputMobile.showKeyboard()
        }
        binding.btnSubmit.setOnClickListener {
            presenter.submitPhone(getPhoneDigits())
        }

        // Each entry reads "<name> +<calling code>", the form setCallingCode splits on "+"; the
        // extra FK entry has a blank code, so choosing it leaves the field as "+ ".
        countryCodes = ArrayList(ThrowableUtils.countryCodes().map {
            "${ThrowableUtils.countryName(it.key)} +${it.value}"
        }.plus("${ThrowableUtils.countryName("FK")} + "))

        binding.txtCountryFlag.setOnClickListener {
            CountryCodeDialogFragment(countryCodes = countryCodes, this).show(
                    childFragmentManager, "CountryCodeDialogFragment")
        }
        // The SIM country ISO, uppercased for the region lookup; an empty or unknown region makes
        // getCountryCodeForRegion return 0, and the field then shows "+0".
        val basePhoneNumber =
                (requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                        .simCountryIso.uppercase(Locale.ROOT)
        val phoneUtil = PhoneNumberUtil.getInstance()
        val callingCode = phoneUtil.getCountryCodeForRegion(basePhoneNumber)
        val locale = "${ThrowableUtils.countryName(basePhoneNumber)} +$callingCode"
        // With region GB, callingCode is 44 and the field becomes "+44" with the cursor at its
        // end.
        setCallingCode(locale)


        // Both links carry the system language as a path segment.
        val term = "https://passenger-app.example/${AppUtils.getSystemLanguage()}/terms"
        val policy = "https://passenger-app.example/${AppUtils.getSystemLanguage()}/privacy"

        val termsOfService = getString(R.string.consent_terms_of_service)
        val policyText = getString(R.string.consent_privacy_policy)

        val agreement = getString(R.string.consent_agree)
        val agreementStyled = agreement.format(mapOf(
                Pair("terms_of_service", termsOfService),
                Pair("privacy_policy", policyText)
        ))

        val spannableString = SpannableString(agreementStyled)
        // Both labels must occur in the formatted text, or indexOf returns -1 and setSpan throws;
        // only the first occurrence of each label becomes a link.
        spannableString.setSpan(URLSpan(term), agreementStyled.indexOf(termsOfService),
                agreementStyled.indexOf(termsOfService) + termsOfService.length,
                SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(URLSpan(policy), agreementStyled.indexOf(policyText),
                agreementStyled.indexOf(policyText) + policyText.length,
                SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.agreementTextView.text = spannableString
        // Without LinkMovementMethod, taps on the URLSpans would not open anything.
        binding.agreementTextView.movementMethod = LinkMovementMethod.getInstance()

        showError(null)

        // Gaining focus queues a recheck of the submit button.
        binding.inputMobile.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                scheduleCheck()
            }
        }

        binding.inputMobile.showKeyboard()
        val observableString = PhoneTextObservable(binding.inputMobile)
        // A length above 1 means something beyond the leading "+" has been typed.
        observableString.subscribe { if (it.length > 1) { scheduleCheck() } }.also {
            subscriptions.add(it)
        }
        // The field keeps its "+", and shows the clear button and the country's flag (TaggedConsumer
        // kind 9).
        subscriptions.add(observableString.subscribe(TaggedConsumer(this, 9)))

        // Attached only after every listener and the initial number are in place.
        presenter.attach()
    }

    /**
     * Strips every "+" but keeps any other characters, so "+44 20" gives "44 20";
     * updateSubmitState adds a single "+" back before parsing.
     */
    fun getPhoneDigits(): String {
        val digits = binding.inputMobile.text?.let {
            Pattern.compile("\\+").matcher(it).replaceAll("")
        }
        return digits + ""
    }

    private fun scheduleCheck() {
        // A new main-looper Handler is made per call; overlapping calls each run updateSubmitState
        // once, about 5 ms later, after the current event has been handled.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            updateSubmitState()
        }, 5)
    }


    /**
     * Null until onViewCreated fills it; handed to the country dialog on each flag tap.
     */
    var countryCodes: ArrayList<String>? = null

    @SuppressLint("SetTextI18n")
    fun setCallingCode(code: String) {
        logger.debug("setCallingCode code:$code", null)
        // For "Name +44" the parts are "Name " and "44", so the flag text becomes "Name " and the
        // field "+44".
        val newCode = code.split("+")
        binding.txtCountryFlag.text = newCode.first()
        binding.inputMobile.setText("+" + newCode.last())
        // Moves the cursor to the end so that typing continues after the code; a null text gives
        // position 0.
        binding.inputMobile.setSelection(binding.inputMobile.text?.length ?: 0)
        // Any earlier error no longer applies to the new code, so it is hidden.
        showError(null)
    }

    private fun updateSubmitState() {
        val submitButton = binding.btnSubmit
        val phoneNumber = getPhoneDigits()
        val phoneUtil = PhoneNumberUtil.getInstance()
        val isValidPhoneNumber = try {
            // With a null default region the parse needs the leading "+" and a country code; text
            // that cannot be parsed counts as invalid instead of throwing.
            phoneUtil.isValidNumber(phoneUtil.parse("+$phoneNumber", null))
        } catch (e: NumberParseException) {
            false
        }
        // Both conditions are needed, so unchecking the agreement disables submit even for a valid
        // number.
        submitButton.isEnabled = isValidPhoneNumber && binding.agreementCheckBox.isChecked
    }

    companion object

}
