/*
 * Shows payment methods in a swipeable list, wires an add-card link and hands a selected method
 * back to the caller through deliverResult. onCreateView binds the required child views by hand,
 * then onViewCreated sets up listeners and swipe handling before asking the presenter to load. The
 * presenter then calls back into setPaymentMethods, onPaymentCardAdded, onPaymentCardRemoved and
 * showProgress. selectedPaymentMethod is the shared state: it is seeded from the "paymentMethod"
 * argument, replaced when a card is added, and reset to cash when the selected card is removed.
 * The binding is only assigned in onCreateView, so every other view method depends on it having
 * run first.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.belveto.passenger.R
import com.belveto.passenger.data.model.PaymentCard
import com.belveto.passenger.data.model.PaymentMethod
import unnamed.PaymentMethodListAdapter
import unnamed.RxHelpers
import unnamed.SetupErrorHandler

class PaymentMethodsFragment : BaseResultFragment<PaymentMethod>("PaymentMethodsFragment"), PaymentMethodsView {
    companion object

    private lateinit var binding: FragmentPaymentMethodsBinding
    /**
     * Read from the arguments on first use. A missing "paymentMethod" argument gives null, which
     * onViewCreated replaces with cash.
     */
    private val paymentMethodDelegate = lazy { arguments?.get("paymentMethod") as PaymentMethod? }
    /**
     * Read on the first setPaymentMethods call to decide whether non-card methods are filtered
     * out.
     */
    private val onlyCardsDelegate = lazy { arguments?.get("onlyCards") as Boolean }
    val viewModel by lazy { PaymentMethodsPresenter(this) }
    private val adapterDelegate = lazy { PaymentMethodListAdapter(PaymentMethodClickHandler(this)) }
    /**
     * Starts as cash and is overwritten in onViewCreated before any list is loaded.
     */
    private var selectedPaymentMethod: PaymentMethod = PaymentMethod.cash

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_payment_methods, container, false)
        // id of the child view that is looked up next, reported if it is missing
        var missingId = R.id.appbar
        // Each required view is looked up in turn, and missingId is advanced before each lookup,
        // so the first absent view is the one named in the exception.
        val appbarView = ViewBindingUtils.findChildViewById(view, R.id.appbar)
        if (appbarView != null) {
            val barBinding = AppBarBinding.bind(appbarView)
            missingId = R.id.layoutProgressSpinner
            val progressView = ViewBindingUtils.findChildViewById(view, R.id.layoutProgressSpinner)
            if (progressView != null) {
                val progressSpinner = FrameLayoutBinding.bind(progressView)
                missingId = R.id.linkAddCard
                val addCardButton = ViewBindingUtils.findChildViewById(view, R.id.linkAddCard) as AppCompatButton?
                if (addCardButton != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindingUtils.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                    if (recyclerView != null) {
                        // The root of the inflated layout is the CoordinatorLayout that the
                        // binding keeps as its root.
                        val root = view as CoordinatorLayout
                        binding = FragmentPaymentMethodsBinding(root, barBinding, progressSpinner, addCardButton, recyclerView, 0)
                        return root
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the recycler view is absent,
        // missingId is still R.id.recyclerView and its resource name is reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to cash when no method was passed in.
        selectedPaymentMethod = paymentMethodDelegate.value ?: PaymentMethod.cash
        ((binding.appbar as AppBarBinding).title as AppCompatTextView).setText(getString(R.string.screen_payments_title))
        ((binding.appbar as AppBarBinding).backButton as AppCompatImageView).setOnClickListener(PaymentMethodsClickListener(this, 0))
        (binding.linkAddCard as AppCompatButton).setOnClickListener(PaymentMethodsClickListener(this, 1))
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context)
        (binding.recyclerView as RecyclerView).adapter = adapter

        // The same callback feeds both the swipe subscription below and the ItemTouchHelper, and
        // it holds the adapter whose items are swiped.
        val swipeCallback = PaymentMethodSwipeCallback(requireContext(), adapter)
        // Swiped items go to PaymentMethodSwipeHandler and errors to
        // SetupErrorHandler. The subscription is kept in disposables with the
        // fragment's other subscriptions.
        RxHelpers.addTo(
            throwingWith(
                observable = swipeCallback.swipedItems,
                consumer = PaymentMethodSwipeHandler(this),
                onError = SetupErrorHandler(this)
            ),
            disposables
        )

        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recyclerView as RecyclerView)
        // Loading starts only after the adapter and swipe handling are attached, so the results
        // delivered through setPaymentMethods have a list to fill.
        viewModel.loadPaymentMethods()
    }

    override fun showProgress(show: Boolean) {
        logger.verbose("showProgress $show", null)
        (binding.layoutProgressSpinner as FrameLayoutBinding).setVisible(show)
    }

    override fun setPaymentMethods(paymentMethods: List<PaymentMethod>) {
        val onlyCards = onlyCardsDelegate.value
        logger.info("setPaymentMethods onlyCards:$onlyCards,$paymentMethods")
        // With onlyCards true, only methods whose isCard() is true remain. For example, [cash,
        // card A] becomes [card A]; with onlyCards false the list passes through unchanged.
        val filtered = if (onlyCards) paymentMethods.filter { it.isCard() } else paymentMethods
        val paymentMethodsAdapter = adapter
        paymentMethodsAdapter.logger.debug("setPaymentMethods $filtered,selected:$selectedPaymentMethod")
        // The selection is set on the adapter before its items are replaced with the filtered
        // list.
        paymentMethodsAdapter.selectedMethod = (selectedPaymentMethod ?: CollectionUtils.firstOrNull(filtered))
        paymentMethodsAdapter.differ.replaceAll(filtered)
    }

    override fun onPaymentCardAdded(paymentCard: PaymentCard) {
        logger.info("onPaymentCardAdded $paymentCard")
        val method = PaymentMethod(paymentCard)
        val paymentMethodsAdapter = adapter
        paymentMethodsAdapter.logger.debug("addPaymentMethod $method")
        // The new card is appended to the adapter's list and becomes the selection, and the
        // progress spinner is hidden afterwards.
        paymentMethodsAdapter.differ.add(method)
        paymentMethodsAdapter.notifyDataSetChanged()
        selectedPaymentMethod = method
        this.adapter.setSelectedPaymentMethod(selectedPaymentMethod)
        showProgress(false)
    }

    override fun onPaymentCardRemoved(paymentCard: PaymentCard) {
        logger.info("onPaymentCardRemoved $paymentCard")
        // Only removing the currently selected card changes the selection, which then falls back
        // to cash. Removing any other card leaves the selection as it is.
        if (paymentCard == selectedPaymentMethod.paymentCard) {
            selectedPaymentMethod = PaymentMethod.cash
            adapter.setSelectedPaymentMethod(selectedPaymentMethod)
        }
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        // Hands the tapped method back to the caller through the base result fragment.
        deliverResult(paymentMethod)
    }

    /** As the choose-card screen of a navigation graph, it closes through Navigation's back stack. */
    override fun detach() {
        // Any parent other than a NavHostFragment falls back to the base class's detach.
        if (parentFragment is NavHostFragment) findNavController().popBackStack() else super.detach()
    }

    /**
     * Backed by adapterDelegate, so the adapter and its click handler are created once, on first
     * access in onViewCreated, and shared by every later call.
     */
    private val adapter: PaymentMethodListAdapter by adapterDelegate
}
