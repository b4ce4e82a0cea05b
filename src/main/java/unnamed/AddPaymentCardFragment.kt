/*
 * Collects a card in a Stripe CardInputWidget, takes the outcome of a Stripe setup intent and
 * records the confirmed card with the payment repository. onCreateView binds the layout.
 * onViewCreated keeps the submit button disabled until onInputChanged reports valid input, then
 * starts the view model. Stripe's result reaches this class through onActivityResult, which hands
 * the data to stripe.onSetupResult, and Stripe then calls onSuccess or onError here. onSuccess
 * derives the last four digits and a month-end validity date and subscribes
 * repository.addPaymentCard into the view model's disposables. onCardSelected passes the chosen
 * card to finish, and onDetach stops the view model.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.stripe.android.ApiResultCallback
import com.stripe.android.SetupIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardValidCallback
import com.belveto.passenger.R
import com.belveto.passenger.data.model.PaymentCard
import java.util.Calendar
import java.util.TimeZone
import io.reactivex.disposables.CompositeDisposable
import unnamed.AnyLazy
import unnamed.RxHelpers
import unnamed.ViewBindingUtils

/**
 * Acts as the CardValidCallback that gates the submit button and as the ApiResultCallback that
 * receives the setup-intent outcome.
 */
class AddPaymentCardFragment : BaseResultFragment<PaymentCard>("AddPaymentCardViaStripeFragment"),
    PaymentCardListener, CardValidCallback,
    ApiResultCallback<SetupIntentResult> {

    lateinit var binding: FragmentAddPaymentCardViaStripeBinding

    /**
     * While this is null, onActivityResult drops every result, because the safe call skips
     * onSetupResult.
     */
    var stripe: Stripe? = null

    /**
     * Resolved on first read of stripeKey by a StripeKeyProvider given this fragment and
     * PROPERTIES[0]. The value is cast to String, so a non-String value throws at that read.
     */
    val stripeKeyLazy: AnyLazy =
        LazyFactory.create(StripeKeyProvider(this, PROPERTIES[0])) as AnyLazy

    /**
     * Same scheme as stripeKeyLazy, using PROPERTIES[1] for clientSecret.
     */
    val clientSecretLazy: AnyLazy =
        LazyFactory.create(ClientSecretProvider(this, PROPERTIES[1])) as AnyLazy

    /**
     * Built on first access with this fragment as its argument, so start, stop and onSuccess all
     * work on one instance.
     */
    val viewModelLazy: AnyLazy =
        LazyFactory.create(object : LambdaBase(0), Producer<AddPaymentCardViewModel> {
            override fun invoke(): AddPaymentCardViewModel =
                AddPaymentCardViewModel(this@AddPaymentCardFragment)
        }) as AnyLazy

    val viewModel: AddPaymentCardViewModel
        get() = viewModelLazy.value as AddPaymentCardViewModel

    val stripeKey: String
        get() = stripeKeyLazy.value as String

    val clientSecret: String
        get() = clientSecretLazy.value as String

    /**
     * Order matters: index 0 feeds the stripeKey provider and index 1 the clientSecret provider.
     */
    companion object {
        // Property references handed to the argument providers.
        @JvmField
        val PROPERTIES: Array<PropertyRef<Any>> = arrayOf(
            ClassPropertyReference(
                AddPaymentCardFragment::class.java,
                "stripeKey",
                "getStripeKey()Ljava/lang/String;",
                0
            ),
            ClassPropertyReference(
                AddPaymentCardFragment::class.java,
                "clientSecret",
                "getClientSecret()Ljava/lang/String;",
                0
            ),
        )
    }

    /**
     * The keyboard is hidden before finish so it does not stay open after the card is handed on.
     */
    override fun onCardSelected(paymentCard: PaymentCard) {
        logger.debug("finish", null)
        hideKeyboard()
        finish(paymentCard)
    }

    /**
     * super is not called, and every request code goes to Stripe, which calls onSuccess or onError
     * on this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        stripe?.onSetupResult(requestCode, data, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false, so the view is returned, not added to container.
        val rootView = inflater.inflate(
            R.layout.fragment_add_payment_card_via_stripe,
            container,
            false
        )
        // missingId always holds the ID being looked up, so the exception names the first view
        // that is absent. Example: if the appbar is found but btnSubmit is not, missingId is
        // R.id.btnSubmit when the chain falls through.
        var missingId = R.id.appbar
        val appbarView = ViewBindingUtils.findChildViewById(rootView, R.id.appbar)
        if (appbarView != null) {
            val appbar = AppbarBinding.bind(appbarView)
            missingId = R.id.btnSubmit
            val btnSubmit = ViewBindingUtils.findChildViewById(rootView, R.id.btnSubmit) as AppCompatButton?
            if (btnSubmit != null) {
                missingId = R.id.cardInput
                val cardInput = ViewBindingUtils.findChildViewById(rootView, R.id.cardInput) as CardInputWidget?
                if (cardInput != null) {
                    missingId = R.id.containerScrollView
                    val containerScrollView =
                        ViewBindingUtils.findChildViewById(rootView, R.id.containerScrollView) as NestedScrollView?
                    if (containerScrollView != null) {
                        missingId = R.id.layoutProgressSpinner
                        val spinnerView = ViewBindingUtils.findChildViewById(rootView, R.id.layoutProgressSpinner)
                        if (spinnerView != null) {
                            val layoutProgressSpinner = LayoutProgressSpinnerBinding.bind(spinnerView)
                            missingId = R.id.txtEnterCreditCard
                            val txtEnterCreditCard =
                                ViewBindingUtils.findChildViewById(rootView, R.id.txtEnterCreditCard) as AppCompatTextView?
                            if (txtEnterCreditCard != null) {
                                // binding is assigned only after all six child views are found.
                                // The root must be a CoordinatorLayout, or the cast throws.
                                binding = FragmentAddPaymentCardViaStripeBinding(
                                    rootView as CoordinatorLayout,
                                    appbar,
                                    btnSubmit,
                                    cardInput,
                                    containerScrollView,
                                    layoutProgressSpinner,
                                    txtEnterCreditCard
                                )
                                val layout = binding.getRoot()
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The view model is stopped before super.onDetach runs.
     */
    override fun onDetach() {
        viewModel.stop()
        hideKeyboard()
        super.onDetach()
    }

    override fun onError(e: Exception) {
        logger.error(e)
        showError(DisplayableError(e))
    }

    override fun onSuccess(result: SetupIntentResult) {
        logger.debug("onSuccess", null)
        // The spinner is hidden on every path, including the paths below that end without any
        // call.
        onLoadingChanged(false)
        val intent = result.intent
        // Any status other than Succeeded shows intent.lastSetupError.
        if (intent.status == StripeIntent.Status.Succeeded) {
            val paymentCard = intent.paymentMethod?.card
            // If the card or the payment method ID is null, nothing further happens and no error
            // is shown.
            if (paymentCard != null) {
                val model = viewModel
                val paymentMethodId = intent.paymentMethodId
                if (paymentMethodId != null) {
                    (model.logger as Logger).debug("addPaymentCard " + paymentMethodId, null)
                    // A missing last4 becomes an empty string.
                    val last4 = paymentCard.last4 ?: ""
                    // Card validity ends on the last day of its expiry month.
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    // Example: expiry 2/2026 sets 1 Feb 2026 (month index 1), adding a month gives
                    // 1 Mar, and subtracting a day gives 28 Feb 2026. Expiry 12 rolls over to 1
                    // Jan of the next year, then back to 31 Dec. A missing year becomes 1 and a
                    // missing month becomes January.
                    val expiryYear = paymentCard.expiryYear ?: 1
                    calendar.set(expiryYear, (paymentCard.expiryMonth ?: 1) - 1, 1, 0, 0, 0)
                    calendar.add(Calendar.MONTH, 1)
                    calendar.add(Calendar.DATE, -1)
                    // The date is turned into the stored string by the view model's
                    // validityFormat.
                    val validity = model.validityFormat.format(calendar.time)
                    val repository = model.repositoryLazy.value as PaymentRepository
                    val code = paymentCard.brand.code
                    // The subscription goes into the view model's CompositeDisposable, so its
                    // lifetime is tied to that container.
                    RxHelpers.addTo(
                        RxExtensions.subscribeBy(
                            RxExtensions.applySchedulers(
                                repository.addPaymentCard(code, last4, validity, paymentMethodId)
                            ),
                            AddCardLoadingHandler(model),
                            null,
                            AddCardSuccessHandler(model),
                            AddCardErrorHandler(model),
                            18
                        ),
                        model.disposables as CompositeDisposable
                    )
                }
            }
        } else {
            showError(DisplayableError(intent.lastSetupError))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both click listeners share one class: 0 is passed for the back button and 1 for submit.
        super.onViewCreated(view, savedInstanceState)
        ((binding.appbar as AppbarBinding).title as AppCompatTextView).text =
            getString(R.string.screen_new_card_title)
        ((binding.appbar as AppbarBinding).backButton as AppCompatImageView)
            .setOnClickListener(AddPaymentCardClickListener(this, 0))
        (binding.btnSubmit as AppCompatButton).isEnabled = false
        (binding.btnSubmit as AppCompatButton).setOnClickListener(AddPaymentCardClickListener(this, 1))
        (binding.cardInput as CardInputWidget).setPostalCodeEnabled(false)
        (binding.cardInput as CardInputWidget).setCardValidCallback(this)
        // The view model starts only after the listeners and the card-valid callback are in place.
        viewModel.start()
    }

    /**
     * The spinner is hidden before the message is shown, so the error never appears under a
     * loading indicator.
     */
    fun showError(error: DisplayableError) {
        logger.debug("showError " + error, null)
        onLoadingChanged(false)
        MessageDisplay.show(
            this,
            null,
            error.message(),
            0,
            null,
            61,
        )
    }

    /**
     * The visibility change is passed to runOnViewState as a Producer rather than being applied
     * directly.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        runOnViewState(object : LambdaBase(0), Producer<VoidResult> {
            override fun invoke(): VoidResult {
                val spinner = binding.layoutProgressSpinner as LayoutProgressSpinnerBinding
                CommonExtensions.setVisible(spinner, isLoading)
                return VoidResult.INSTANCE
            }
        })
    }

    /**
     * Submit is enabled exactly when the widget reports valid input. invalidFields is not used.
     */
    override fun onInputChanged(isValid: Boolean, invalidFields: Set<CardValidCallback.Fields>) {
        (binding.btnSubmit as AppCompatButton).setEnabled(isValid)
    }
}
