/*
 * Lists payment methods as cash, card or invoice rows, keeps them in a SortedList ordered by each
 * method's key and marks the selected one. getItemViewType maps the payment type to 0, 1 or 2,
 * onCreateViewHolder inflates the matching layout and binding, and onBindViewHolder fills the row
 * according to the holder class. Each row gets a click listener built from its holder and model,
 * and each holder receives onMethodClick when it is created. Changing the selection rebinds every
 * row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback
import androidx.viewbinding.ViewBindings
import com.stripe.android.model.CardBrand
import com.belveto.passenger.R
import com.belveto.passenger.data.model.PaymentMethod
import unnamed.PaymentMethodOptionViewHolder
import unnamed.PaymentMethodViewHolder

class PaymentMethodListAdapter(
    val onMethodClick: (PaymentMethod) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val logger = Logger2("PaymentMethodListAdapter")

    /**
     * Compared by equality with each bound model to decide which row shows its tick.
     */
    var selectedMethod: PaymentMethod? = null

    /**
     * Changes to this list notify the adapter through the callback below, so the item count and
     * the rows come from this list.
     */
    val differ = SortedList(PaymentMethod::class.java, PaymentMethodDiffCallback(this))

    fun setSelectedPaymentMethod(value: PaymentMethod?) {
        logger.debug("setSelectedPaymentMethod $value")
        // A null selection falls back to cash, so the cash row is marked whenever cash is in the
        // list.
        selectedMethod = value ?: PaymentMethod.cash
        // A change of selection can affect the tick on any row, so all rows are rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        logger.debug("getItemCount ${differ.size()}")
        return differ.size()
    }

    override fun getItemViewType(position: Int): Int {
        logger.debug("getItemViewType $position->${differ[position].paymentType}")
        // Covers all three payment types; onCreateViewHolder must use the same numbers.
        return when (differ[position].paymentType) {
            PaymentType.CASH -> 0
            PaymentType.CARD -> 1
            PaymentType.INVOICE -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = differ[position]
        // Dispatches on the holder class rather than the view type; the class follows from the
        // view type chosen in onCreateViewHolder.
        when (holder) {
            is PaymentMethodOptionViewHolder -> {
                val selected = selectedMethod == model
                holder.logger.debug("bind $selected,$model")
                setVisible(holder.binding.imageView, selected)
                holder.binding.root.setOnClickListener(ViewClickListener(holder, model, 10))
            }
            is SwipeableViewHolder -> {
                val selected = selectedMethod == model
                holder.logger.debug("bind $selected,$model")
                val card = model.card
                // Everything below, including the tick and the click listener, is set only when
                // the method carries card data.
                if (card != null) {
                    // The Stripe SDK maps the brand code to a CardBrand whose icon is a drawable
                    // resource.
                    val icon = CardBrand.fromCode(card.brand).icon
                    val binding = holder.binding
                    val context = (binding.root as CardView).context
                    (binding.imgCardBrand as AppCompatImageView).setImageDrawable(
                        ContextCompat.getDrawable(context, icon)
                    )
                    setVisible(holder.binding.imgSelected as ImageView, selected)
                    (holder.binding.txtCardSuffix as AppCompatTextView).text = "**** ${card.suffix}"
                    val validity = card.validity
                    if (validity == null) {
                        (holder.binding.txtCardValidity as AppCompatTextView).visibility = View.GONE
                    } else {
                        // validity is stored as year-month
                        val parts = validity.split("-").toTypedArray()
                        if (parts.size >= 2) {
                            (holder.binding.txtCardValidity as AppCompatTextView).text =
                                String.format("%02d/%d", parts[1].toInt(), parts[0].toInt())
                            (holder.binding.txtCardValidity as AppCompatTextView).visibility = View.VISIBLE
                        }
                    }
                    (holder.binding.root as CardView).setOnClickListener(ViewClickListener(holder, model, 11))
                }
            }
            is PaymentMethodViewHolder -> {
                val selected = selectedMethod == model
                holder.logger.debug("bind $selected,$model")
                val unit = model.billingUnit
                // Invoice rows are filled only when the method has a billing unit, and the label
                // is the invoice string followed by the partner name.
                if (unit != null) {
                    setVisible(holder.binding.imageView, selected)
                    val string = holder.binding.root.context.getString(R.string.payment_invoice)
                    holder.binding.textView.text = "$string - ${unit.partnerName}"
                    holder.binding.root.setOnClickListener(ViewClickListener(holder, model, 9))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Must agree with getItemViewType: 1 is card and 2 is invoice, while any other value,
        // including 0 for cash, inflates the cash layout.
        when (viewType) {
            1 -> {
                val view = inflater.inflate(R.layout.holder_payment_card, parent, false)
                // missingId is moved forward before each lookup, so on failure the exception names
                // the first child that was not found.
                var missingId = R.id.imgCardBrand
                val imgCardBrand = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgCardBrand)
                if (imgCardBrand != null) {
                    missingId = R.id.imgSelected
                    val imgSelected = ViewBindings.findChildViewById<ImageView>(view, R.id.imgSelected)
                    if (imgSelected != null) {
                        missingId = R.id.txtCardSuffix
                        val txtCardSuffix = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtCardSuffix)
                        if (txtCardSuffix != null) {
                            missingId = R.id.txtCardValidity
                            val txtCardValidity =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtCardValidity)
                            if (txtCardValidity != null) {
                                val binding = PaymentCardBinding(
                                    view as CardView,
                                    imgCardBrand,
                                    imgSelected,
                                    txtCardSuffix,
                                    txtCardValidity,
                                    2
                                )
                                // Card rows use the swipeable holder, which onBindViewHolder
                                // recognises by its class.
                                return SwipeableViewHolder(binding, onMethodClick)
                            }
                        }
                    }
                }
                // Thrown when the inflated layout lacks a required child, and names that child's
                // resource.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            2 -> {
                val view = inflater.inflate(R.layout.holder_billing_unit, parent, false)
                var missingId = R.id.imgSelected
                val imgSelected = ViewBindings.findChildViewById<ImageView>(view, R.id.imgSelected)
                if (imgSelected != null) {
                    missingId = R.id.txtPartnerName
                    val txtPartnerName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtPartnerName)
                    if (txtPartnerName != null) {
                        // Cash and invoice rows share the CheckableItemBinding shape: a tick image
                        // and one text view.
                        val binding = CheckableItemBinding(view as CardView, imgSelected, txtPartnerName, 0)
                        return PaymentMethodViewHolder(binding, onMethodClick)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                val view = inflater.inflate(R.layout.holder_cash, parent, false)
                var missingId = R.id.imgCheck
                val imgCheck = ViewBindings.findChildViewById<ImageView>(view, R.id.imgCheck)
                if (imgCheck != null) {
                    missingId = R.id.txtCash
                    val txtCash = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtCash)
                    if (txtCash != null) {
                        val binding = CheckableItemBinding(view as CardView, imgCheck, txtCash, 1)
                        return PaymentMethodOptionViewHolder(binding, onMethodClick)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    class PaymentMethodDiffCallback(adapter: RecyclerView.Adapter<*>) :
        SortedListAdapterCallback<PaymentMethod>(adapter) {
        /**
         * Contents match only when the methods are equal, so any change that breaks equality
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: PaymentMethod?, newItem: PaymentMethod?): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(item1: PaymentMethod?, item2: PaymentMethod?): Boolean {
            // Two nulls are never treated as the same item.
            return item1 != null && item1 == item2
        }

        override fun compare(item1: PaymentMethod?, item2: PaymentMethod?): Int {
            // A null method compares as an empty key and so sorts before any non-empty key.
            val key1: String = item1?.toKey() ?: ""
            val key2: String = item2?.toKey() ?: ""
            return key1.compareTo(key2)
        }
    }
}
