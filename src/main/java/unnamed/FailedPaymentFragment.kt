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

class FailedPaymentFragment : BaseFragment("FailedPaymentFragment"),
    FailedPaymentView {

    /**
     * Created lazily so the order argument is read on first use, after the fragment has its
     * arguments.
     */
    val viewModel: FailedPaymentPresenter by lazy {
        FailedPaymentPresenter(order, this)
    }

    private val order: Order by orderArgument()

    private lateinit var stripe: Stripe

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
        // Tapping the card details passes the same order on to card selection.
        binding.layoutCardCetails.setOnClickListener {
            val action = FailedPaymentFragmentDirections
                .actionFailedPaymentFragmentToChooseCardFragment(order)
            findNavController().safeNavigate(action)
        }
        binding.btnChooseCard.setOnClickListener {
            viewModel.process()
        }
        // Runs after both click listeners are set, so the presenter calls back into a fully wired
        // view.
        viewModel.onStart()
    }

    override fun bindOrder(order: Order) {
        // Returns without binding when the fragment is no longer attached to a context.
        val context = context ?: return
        val pm = order.getPaymentMethod()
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
        // When no branch matches, the icon, suffix and validity keep whatever they showed before.
        when {
            pm.hasPaymentCard() && card != null -> {
                binding.imgCardBrand.setImageDrawable(
                    context.loadDrawable(CardBrand.fromCode(card.brand).icon)
                )
                binding.txtCardSuffix.text = card.suffix
                if (card.validity == null) {
                    binding.txtCardValidity.isVisible = false
                } else {
                    // Validity is read as year, dash, month, and the month is padded to two
                    // digits, so month 7 shows as "07/" followed by the year.
                    val vals = card.validity.split("-")
                    val month = vals[1].toInt()
                    val year = vals[0].toInt()
                    binding.txtCardValidity.apply {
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
        // A missing fare fills the placeholder with an empty string.
        val fare = order.fare?.formatMoney() ?: ""
        binding.btnChooseCard.setText(
            getString(R.string.button_pay).fill("fare", fare)
        )
    }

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
            // Disables the pay button while the next action runs, so it can't be started twice.
            showProgress()
            // The library configuration is set with the same key before the Stripe instance is
            // built.
            PaymentConfiguration.init(requireContext(), stripeKey)
            stripe = Stripe(context, stripeKey)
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
        // The presenter receives the payment outcome as the result callback.
        stripe.onPaymentResult(requestCode, data, viewModel)
    }

    override fun showError(message: String?) {
        logger.debug("showError $message")
        val messageRes = ErrorMessageResolver(message, 9).resolve()
        // Re-enables the pay button so the user can retry after an error.
        hideProgress()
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
        // Stops the presenter before the view is torn down, so its callbacks stop reaching the
        // binding.
        viewModel.onStop()
        super.onDestroyView()
    }

    companion object
}
