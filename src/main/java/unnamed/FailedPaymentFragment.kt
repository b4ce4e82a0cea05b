/*
 * Shows an order whose payment failed and lets the user retry the payment or move to choosing
 * another card. onViewCreated wires the clicks and starts the presenter. The presenter gets this
 * fragment as its FailedPaymentView, and bindOrder, confirmPayment, showError and the progress
 * methods are those callbacks. confirmPayment builds the Stripe client and starts the payment's
 * next action. The outcome comes back through onActivityResult, which hands it to the presenter.
 * The private extensions at the end adapt Order, PaymentMethod, dialogs and navigation for these
 * callbacks.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.CardBrand
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Order
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.belveto.passenger.data.model.BillingUnit
import com.belveto.passenger.data.model.Money
import com.belveto.passenger.data.model.PaymentCard
import com.belveto.passenger.data.model.PaymentMethod
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import kotlin.properties.ReadOnlyProperty

class FailedPaymentFragment : BaseFragment("FailedPaymentFragment"),
    FailedPaymentView {

    /**
     * Lazy, so the presenter is built on first access, when the fragment arguments holding the
     * order can be read, rather than at construction.
     */
    val viewModel: FailedPaymentPresenter by lazy {
        FailedPaymentPresenter(order, this)
    }

    /**
     * Read from the argument whose key is the property name, "order"; requireArguments throws if
     * the fragment has no arguments.
     */
    private val order: Order by orderArgument()

    /**
     * Assigned in confirmPayment, or in onActivityResult when it is still unset, so the result can
     * be handled without a prior confirmPayment call in this instance.
     */
    private lateinit var stripe: Stripe

    /**
     * Set in onCreateView; every view access below depends on it.
     */
    private lateinit var binding: FragmentFailedPaymentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFailedPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.title.setText(R.string.screen_failed_payment_title)
        binding.appbar.btnBack.isVisible = false
        // Passes the current order to the card chooser; safeNavigate ignores a tap that no longer
        // matches the current destination.
        binding.layoutCardCetails.setOnClickListener {
            val action = FailedPaymentFragmentDirections
                .actionFailedPaymentFragmentToChooseCardFragment(order)
            findNavController().safeNavigate(action)
        }
        // Despite its name, this button starts payment through the presenter; bindOrder sets its
        // label to the pay text with the fare.
        binding.btnChooseCard.setOnClickListener {
            viewModel.process()
        }
        // Called last, so listeners and binding are ready before the presenter can call back into
        // the view.
        viewModel.onStart()
    }

    override fun bindOrder(order: Order) {
        // Without an attached context, the views keep whatever they showed before.
        val context = context ?: return
        val pm = order.getPaymentMethod()
        // Each optional field is hidden when null and made visible again otherwise, so binding a
        // second order restores fields the first one hid.
        if (order.startTs == null) {
            binding.txtOrderDate.isVisible = false
        } else {
            binding.txtOrderDate.apply {
                setText(context.formatDate(order.startTs))
                isVisible = true
            }
        }
        if (order.pickup?.name == null) {
            binding.txtOrderPickupName.isVisible = false
        } else {
            binding.txtOrderPickupName.apply {
                setText(order.pickup?.name)
                isVisible = true
            }
        }
        if (order.dropoff?.name == null) {
            binding.txtOrderDropoffName.isVisible = false
        } else {
            binding.txtOrderDropoffName.apply {
                setText(order.dropoff?.name)
                isVisible = true
            }
        }
        val card = pm.getPaymentCard()
        val unit = pm.getBillingUnit()
        // The first matching branch wins: card, then billing unit, then cash; when none match, the
        // icon and texts keep their earlier values.
        when {
            pm.hasPaymentCard() && card != null -> {
                binding.imgCardBrand.setImageDrawable(
                    context.loadDrawable(CardBrand.fromCode(card.brand).icon)
                )
                binding.txtCardSuffix.text = card.suffix
                if (card.validity == null) {
                    binding.txtCardValidity.isVisible = false
                } else {
                    // The validity is read as year first and month second, split on "-"; only the
                    // first two parts are used.
                    val vals = card.validity.split("-")
                    val month = vals[1].toInt()
                    val year = vals[0].toInt()
                    binding.txtCardValidity.apply {
                        // The month is zero-padded to two digits, so month 4 shows as "04", and
                        // the year is printed unpadded.
                        text = String.format("%02d/%d", month, year)
                        isVisible = true
                    }
                }
            }
            pm.hasBillingUnit() && unit != null -> {
                binding.imgCardBrand.setImageDrawable(
                    context.loadDrawable(R.drawable.ic_button_invoice)
                )
                binding.txtCardSuffix.text = unit.name
                binding.txtCardValidity.isVisible = false
            }
            pm.isCash() -> {
                binding.imgCardBrand.setImageDrawable(
                    context.loadDrawable(R.drawable.ic_button_cash)
                )
                binding.txtCardSuffix.text = "????"
                binding.txtCardValidity.isVisible = false
            }
        }
        // With no fare, the "{fare}" placeholder is replaced by an empty string.
        val fare = order.fare?.formatMoney() ?: ""
        binding.btnChooseCard.setText(
            getString(R.string.button_pay).fill("fare", fare)
        )
    }

    /**
     * Payment continues only when the client secret, payment method id and key are all present;
     * otherwise the order's own payment error is shown.
     */
    override fun confirmPayment(order: Order, stripeKey: String?) {
        logger.debug("handleNextAction")
        val context = context ?: return
        val clientSecret = order.clientSecret
        val paymentMethodId = order.getPaymentMethodId()
        if (
            clientSecret != null &&
            paymentMethodId != null &&
            stripeKey != null
        ) {
            showProgress()
            // Stores the key globally so onActivityResult can rebuild the client from
            // PaymentConfiguration later.
            PaymentConfiguration.init(requireContext(), stripeKey)
            stripe = Stripe(context, stripeKey)
            // Passing this fragment makes the outcome arrive in onActivityResult.
            stripe.handleNextActionForPayment(this, clientSecret)
        } else {
            // The client secret itself is masked so it never reaches the log
            logger.debug(
                "confirmPayment error " +
                        "clientSecret:${clientSecret?.let { "***" }}," +
                        "paymentMethodId:$paymentMethodId," +
                        "stripeKey:$stripeKey"
            )
            showError(order.getPaymentError())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logger.debug("onActivityResult $requestCode $resultCode $data")
        if (!::stripe.isInitialized) {
            val context = requireContext()
            stripe = Stripe(context, PaymentConfiguration.getInstance(context).publishableKey)
        }
        // The presenter is the result callback, so it decides what follows the payment outcome.
        stripe.onPaymentResult(requestCode, data, viewModel)
    }

    override fun showError(message: String?) {
        logger.debug("showError $message")
        // The message is turned into a string resource id for the dialog.
        val messageRes = ErrorMessageResolver(message, 9).resolve()
        // Re-enables the pay button before the dialog appears.
        hideProgress()
        // The subscription joins disposables; disposing it dismisses the dialog through the
        // setCancellable hook in createDialog.
        requireContext().createDialog(errorMessage = messageRes)
            .catchErrors {
                logger.e("showError", it)
            }
            .addTo(disposables)
    }

    override fun showProgress() {
        binding.progressSpinner.makeVisible()
        binding.btnChooseCard.isEnabled = false
    }

    override fun hideProgress() {
        binding.progressSpinner.makeGone()
        binding.btnChooseCard.isEnabled = true
    }

    override fun onDestroyView() {
        // Stops the presenter while the binding still exists, before the base class tears down.
        viewModel.onStop()
        super.onDestroyView()
    }

    companion object
}

/*
 * The helpers of the failed payment screen.
 */

private fun orderArgument() = ReadOnlyProperty<Fragment, Order> { fragment, property ->
    fragment.requireArguments().get(property.name) as Order
}

/** A moment in milliseconds since the epoch (as Order holds it), as a date and time. */
private fun Context.formatDate(timestamp: Long): String = DateFormats.formatDate(this, timestamp)

private fun Context.loadDrawable(res: Int): Drawable? = ContextCompat.getDrawable(this, res)

private fun Money.formatMoney(): String = Extensions.formatMoney(this)

/** The text with its {key} placeholder filled. */
private fun String.fill(key: String, value: String): String = replace("{$key}", value)

private fun Order.getPaymentMethod(): PaymentMethod = paymentMethod

private fun Order.getPaymentMethodId(): String? = paymentMethodId

private fun Order.getPaymentError(): String? = paymentError

private fun PaymentMethod.getPaymentCard(): PaymentCard? = paymentCard

private fun PaymentMethod.getBillingUnit(): BillingUnit? = billingUnit

private fun PaymentMethod.isCash(): Boolean = isCash

/**
 * The payment error dialog: shown when subscribed, done when it goes.
 */
private fun Context.createDialog(errorMessage: Int): Completable = Completable.create { emitter ->
    val dialog = AlertDialog.Builder(this)
        .setTitle(R.string.dialog_payment_error_title)
        .setMessage(errorMessage)
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { emitter.onComplete() }
        .show()
    // The listener is cleared first so dismissing on dispose does not report completion through
    // the emitter.
    emitter.setCancellable { dialog.setOnDismissListener(null); dialog.dismiss() }
}

/**
 * Completion is ignored; only errors reach the handler.
 */
private fun Completable.catchErrors(onError: (Throwable) -> Unit): Disposable = subscribe({}, { onError(it) })

private fun View.makeVisible() {
    visibility = View.VISIBLE
}

private fun View.makeGone() {
    visibility = View.GONE
}

/**
 * Navigates unless the action no longer fits where the screen is (a second tap).
 */
private fun NavController.safeNavigate(directions: NavDirections) {
    // navigate throws IllegalArgumentException when the action does not exist from the current
    // destination; that error is logged and not rethrown.
    try {
        navigate(directions)
    } catch (e: IllegalArgumentException) {
        Logger("FailedPaymentFragment").warn(e)
    }
}
