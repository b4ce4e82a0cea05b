/*
 * Hosts a web page for adding a payment card. The view is inflated with an app bar and a WebView,
 * and the WebView loads the confirm URL taken from the fragment arguments. Its client watches
 * navigations for a redirect that uses a belveto-prefixed scheme with host gpwebpay. From that
 * redirect it either builds a PaymentCard from the query parameters or maps prcode and srcode to
 * an error string resource. A card reaches onSuccess, which logs it, saves it through the
 * presenter's repository and notifies the presenter's listener. An error hides the WebView and
 * shows a dialog that detaches the screen when dismissed.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.belveto.passenger.R
import com.belveto.passenger.data.model.PaymentCard
import unnamed.ViewBindingUtils

class AddPaymentCardWebFragment : BasePaymentFragment<PaymentCard>("AddPaymentCardViaWebFragment"), PaymentCardListener {
    /**
     * Resolved lazily, so the first access happens in onViewCreated when the URL is loaded.
     */
    private val confirmUrl: String by lazy(ArgumentLoader(this, ::confirmUrl))
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AppBarBinding
    /**
     * Created on first use, which is the first successful redirect handled by onSuccess.
     */
    private val presenter by lazy { AddPaymentCardPresenter(this) }

    /**
     * Detaches before finishing, so the screen is left before the card is handed back as the
     * result.
     */
    override fun onCardAdded(paymentCard: PaymentCard) {
        detach()
        finishWith(paymentCard)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        super.onCreateView(inflater, group, bundle)
        val findResourceById = inflater.inflate(R.layout.fragment_add_payment_card_via_url, group, false)
        // Starts as the app bar id so that the exception names it if that lookup fails; it
        // switches to paymentView once the app bar is found.
        var missingId = R.id.appbar
        val appBarView = ViewBindingUtils.findChildViewById(findResourceById, R.id.appbar)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            val paymentView = ViewBindingUtils.findChildViewById(findResourceById, R.id.paymentView) as WebView?
            if (paymentView != null) {
                // The app bar binding becomes first and the WebView becomes second, which is how
                // onViewCreated and showError read them back.
                val childAt = AppBarBinding(findResourceById as FrameLayout, appBar, paymentView, 0)
                binding = childAt
                return childAt.root
            }
            missingId = R.id.paymentView
        }
        val resourceName = findResourceById.resources.getResourceName(missingId)
        // Reached when either required view is absent, with the message naming the resource that
        // was not found.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /** The back button (ClickDispatcher). */
    fun closeScreen() = detach()

    /**
     * Pausing the fragment detaches it, so the payment page does not remain open in the
     * background.
     */
    override fun onPause() {
        detach()
        super.onPause()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)
        with(binding.first as AppBarBinding) {
            (second as AppCompatTextView).text = getString(R.string.screen_new_card_title)
            (first as AppCompatImageView).setOnClickListener { detach() }
        }
        with(binding.second as WebView) {
            // Successful card redirects go to onSuccess, and failed ones go to showError with a
            // string resource id.
            webViewClient = PaymentWebViewClient(
                this@AddPaymentCardWebFragment::onSuccess,
                this@AddPaymentCardWebFragment::showError
            )
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.javaScriptEnabled = true
            loadUrl(confirmUrl)
        }
    }

    /**
     * i is the string resource chosen by handleUri; the WebView is hidden so the dialog is not
     * shown over the payment page.
     */
    private fun showError(i: Int) {
        (binding.second as WebView).visibility = View.GONE
        showErrorDialog(R.string.dialog_payment_error_title, i) { detach() }
    }

    private fun onSuccess(paymentCard: PaymentCard) {
        val value = presenter
        (value.logger as Logger2).info("addPaymentCard " + paymentCard.id, null)
        (value.cardRepository.value as PaymentCardRepository).saveCard(paymentCard)
        value.listener.onCardAdded(paymentCard)
    }

    class PaymentWebViewClient(
        val onSuccess: (PaymentCard) -> Unit,
        val onError: (Int) -> Unit
    ) : WebViewClient() {
        val logger = Logger2("WebClient")

        /**
         * Returns true only for a belveto-prefixed scheme with host gpwebpay, so the WebView does
         * not load that URI; all other URLs load normally.
         */
        fun handleUri(uri: Uri?): Boolean {
            val uriScheme = uri?.scheme
            val uriHost = uri?.host
            val uriPath: String? = uri?.path
            val uriPrcode: String? = uri?.getQueryParameter("prcode")
            val uriSrcode: String? = uri?.getQueryParameter("srcode")
            logger.debug("handleUri scheme:$uriScheme,host:$uriHost,path:$uriPath,prcode:$uriPrcode,srcode:$uriSrcode")
            // Only this scheme and host pair is intercepted; every other URL returns false and
            // loads in the WebView.
            if (uriScheme?.startsWith("belveto") == true && uriHost == "gpwebpay") {
                val genericError = R.string.dialog_payment_error_generic
                val invalidContact = R.string.dialog_payment_error_contact_support
                // Examples: prcode "0" gives null, which leads to the success path; prcode "1000"
                // with srcode "9999" gives contact support; prcode "5" with srcode "4" gives
                // invalid expiry; an unknown prcode gives the generic error.
                val error = when (uriPrcode) {
                    "0" -> null
                    "1000" -> if (uriSrcode == "9999") R.string.dialog_payment_error_contact_support else R.string.dialog_payment_error_technical_error
                    "3" , "4" , "5" , "6" -> when (uriSrcode) {
                        "4" -> R.string.dialog_payment_error_invalid_expiry
                        "5" ->R.string.dialog_payment_error_invalid_cvc
                        "7" -> R.string.dialog_payment_error_currency_not_supported
                        else ->  genericError
                    }
                    "38" -> R.string.dialog_payment_error_card_not_supported
                    "35" -> R.string.dialog_payment_error_session_expired
                    "32" ->  R.string.dialog_payment_error_expired_card
                    "26" -> R.string.dialog_payment_error_issuer_not_available
                    else -> genericError
                }
                val id = uri?.getQueryParameter("id")
                val brand = uri?.getQueryParameter("brand")
                val suffix = uri?.getQueryParameter("suffix")
                val validity = uri?.getQueryParameter("validity")
                // Success needs both a null error and an id, so prcode "0" without an id falls
                // through to onError with the contact-support message.
                if (error == null && id != null ) {
                    // A missing suffix becomes "****", while brand and validity may stay null.
                    val paymentCard = PaymentCard(id, brand, suffix?: "****", validity)
                    onSuccess(paymentCard)
                } else {
                    onError(error?: invalidContact)
                }
                // Returning true stops the WebView from trying to load the custom-scheme URI
                // itself.
                return true
            }
            return false
        }

        /**
         * Both overloads send the target through handleUri: this one reads the URL from the
         * request, and the other parses the string.
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, WebResourceRequest: WebResourceRequest?): Boolean {
            return handleUri(WebResourceRequest?.url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            s: String,
        ): Boolean {
            return handleUri(Uri.parse(s))
        }
    }

    companion object
}
