/*
 * Shows the screen where a user enters an SMS code sent to a phone number, binding views by hand
 * and handing work to a presenter. onCreateView builds the binding; onViewCreated then wires the
 * app bar, writes the formatted number into the instructions, subscribes to code input and calls
 * presenter.load. setLoading and setErrorMessage are the view methods the presenter is given. The
 * presenter is stopped in onDestroyView.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.belveto.passenger.R

class LoginCodeFragment(
    private val phoneNumber: String,
    deviceCode: String
) :
    BaseFragment("LoginCodeFragment"),
    LoginCodeView {
    /**
     * Assigned only in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: LoginCodeBinding

    /**
     * Built on first access, with this fragment as its view and the device code.
     */
    val presenter by lazy { LoginCodePresenter(this, deviceCode) }

    companion object {
        @JvmField
        val INITIAL_VALUE: Int = 0
    }


    override fun setLoading(loading: Boolean) {
        binding.layoutProgressSpinner.setVisible(loading)
        // When loading ends, showKeyboard is called on the code input again.
        if (!loading) {
            binding.inputSmsCode.showKeyboard()
        }
    }

    override fun setErrorMessage(message: Int?) {
        // Null hides the message; otherwise the value is a string resource id resolved with
        // getString.
        if (message == null) {
            binding.errorMessageTextView.hide()
        } else {
            binding.errorMessageTextView.text = getString(message)
            binding.errorMessageTextView.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_login_code, container, false)
        // Look up every required child view; the first one missing is reported by its resource name
        var missingId = R.id.appbar
        // Each return@run leaves the block early, and missingId then still holds the id that
        // failed, because it is updated just before each lookup.
        run {
            val appbar = findChildViewById(rootView, R.id.appbar) ?: return@run
            val appbarBinding = AppbarBinding.bind(appbar)
            missingId = R.id.containerScrollView
            val containerScrollView =
                findChildViewById(rootView, R.id.containerScrollView) as NestedScrollView? ?: return@run
            missingId = R.id.errorMessageTextView
            val errorMessageTextView =
                findChildViewById(rootView, R.id.errorMessageTextView) as AppCompatTextView? ?: return@run
            missingId = R.id.inputSmsCode
            val inputSmsCode =
                findChildViewById(rootView, R.id.inputSmsCode) as AppCompatEditText? ?: return@run
            missingId = R.id.layoutProgressSpinner
            val layoutProgressSpinner = findChildViewById(rootView, R.id.layoutProgressSpinner) ?: return@run
            val spinnerBinding = ProgressSpinnerBinding.bind(layoutProgressSpinner)
            missingId = R.id.txtInstructions
            val txtInstructions =
                findChildViewById(rootView, R.id.txtInstructions) as AppCompatTextView? ?: return@run
            // The root is cast to CoordinatorLayout, so the layout's root view must be one.
            binding = LoginCodeBinding(
                rootView as CoordinatorLayout,
                appbarBinding,
                containerScrollView,
                errorMessageTextView,
                inputSmsCode,
                spinnerBinding,
                txtInstructions
            )
            return binding.root
        }
        // Reached only when a lookup returned null; getResourceName gives the id in
        // package:type/name form.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // The presenter is stopped before the superclass tears down the view.
        presenter.stop()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.apply {
            title.text = getText(R.string.screen_login_code_title)
            backButton.setOnClickListener { tryNavigateBack() }
        }

        // simCountryIso gives the SIM's ISO country code; it is uppercased because libphonenumber
        // region codes are uppercase, such as US.
        val countryCode = (requireContext()
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            .simCountryIso
            .uppercase()
        val formattedPhone = run {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            try {
                // The stored number has no leading plus, so one is added, letting it parse with
                // its own country code and no default region.
                val parsedPhone = phoneNumberUtil.parse("+$phoneNumber", null)
                // Formats the number as dialled from the SIM's country, keeping formatting
                // characters; libphonenumber returns an empty string if it cannot be dialled from
                // there.
                phoneNumberUtil.formatNumberForMobileDialing(parsedPhone, countryCode, true)
            } catch (ex: NumberParseException) {
                // An unparseable number is shown exactly as received.
                phoneNumber
            }
        }
        binding.txtInstructions.text = replacePlaceholder(
            getString(R.string.screen_login_code_instructions),
            "phone_number",
            formattedPhone
        )

        binding.inputSmsCode.showKeyboard()

        // Every text change clears any shown error and sends a four-digit code (TaggedConsumer kind
        // 6); the subscription ends with disposables.
        CallbackObservable(
            TextChangesObservable(binding.inputSmsCode),
            TaggedConsumer(this, 6),
            Callbacks.EMPTY_ACTION
        )
            .subscribe()
            .addTo(disposables)

        // Starts with the error hidden before the presenter loads.
        setErrorMessage(null)
        presenter.load()
    }

}
