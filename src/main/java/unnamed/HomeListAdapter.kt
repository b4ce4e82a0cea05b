/*
 * Feeds a RecyclerView with either menu entries or ride orders, chosen once by the constructor's
 * viewType rather than per item. With viewType 0, each row inflates holder_menu into a MenuHolder
 * and is bound from a MenuEntry. Any other value inflates holder_rides into a RideHolder bound
 * from an Order. items must hold only the type that matches the adapter's mode, because
 * onBindViewHolder casts each element before binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Order
import unnamed.ClickDispatcher
import unnamed.DateFormats

public class HomeListAdapter(public val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
/**
 * Replaced as a whole; getItemCount reads its size, so an empty list shows no rows.
 */
public var items: List<Any?> = emptyList()

public override fun getItemCount(): Int {
    return items.size
}

/**
 * The viewType parameter is not read; the branch follows this.viewType, so all holders of one
 * adapter share one layout.
 */
public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    when (this.viewType) {
        0 -> {
            // Each lookup must succeed; the first missing view ends in a NullPointerException that
            // names its resource.
            val root = LayoutInflater.from(parent.context).inflate(R.layout.holder_menu, parent, false)
            val view = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.imgMenuIcon)
            if (view != null) {
                val view2 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.txtMenuTitle)
                if (view2 != null) {
                    val binding = HolderMenuBinding((root as ConstraintLayout), view, view2, 0)
                    return MenuHolder(binding)
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.txtMenuTitle))
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imgMenuIcon))
        }
        else -> {
            // Seven child views are checked in the order divider, dotDropoff, dotPickup, txtDate,
            // txtDropoff, txtFare, txtPickup; the exception names the first one absent.
            val root = LayoutInflater.from(parent.context).inflate(R.layout.holder_rides, parent, false)
            val view3 = ViewBindings.findChildViewById<View>(root, R.id.divider)
            if (view3 != null) {
                val view4 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.dotDropoff)
                if (view4 != null) {
                    val view5 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.dotPickup)
                    if (view5 != null) {
                        val view6 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.txtDate)
                        if (view6 != null) {
                            val view7 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.txtDropoff)
                            if (view7 != null) {
                                val view8 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.txtFare)
                                if (view8 != null) {
                                    val view9 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.txtPickup)
                                    if (view9 != null) {
                                        val binding = HolderRidesBinding((root as CardView), view3, view4, view5, view6, view7, view8, view9)
                                        return RideHolder(binding)
                                    }
                                    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.txtPickup))
                                }
                                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.txtFare))
                            }
                            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.txtDropoff))
                        }
                        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.txtDate))
                    }
                    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.dotPickup))
                }
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.dotDropoff))
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.divider))
        }
    }
}

public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int): Unit {
    when (viewType) {
        0 -> {
            val menuHolder = holder as MenuHolder
            // Throws ClassCastException if the element at pos is not a MenuEntry.
            val menuItem = items.get(pos) as MenuEntry
            // A new listener is built on every bind around the bound entry, so a recycled row
            // responds for the entry it now shows.
            menuHolder.binding.root.setOnClickListener(ClickDispatcher(menuItem, 9))
            menuHolder.binding.imgMenuIcon.setImageResource(menuItem.icon)
            menuHolder.binding.txtMenuTitle.setText(menuItem.title)
        }
        else -> {
            val rideHolder = holder as RideHolder
            // Throws ClassCastException if the element at pos is not an Order.
            val order = items.get(pos) as Order
            val fareView: TextView = rideHolder.binding.txtFare as AppCompatTextView
            val fare = order.fare
            // A null fare sets null text, which clears any value left from a recycled row.
            val fareText = if (fare != null) Extensions.formatMoney(fare) else null
            fareView.setText(fareText)
            // The date prefers startTs and falls back to finishTs; when both are null the date
            // text is cleared.
            var ts = order.startTs
            if (ts == null) {
                ts = order.finishTs
            }
            val dateView: TextView = rideHolder.binding.txtDate as AppCompatTextView
            val date = if (ts != null) {
                val context = rideHolder.binding.root.context
                DateFormats.formatDate(context, ts)
            }
            else {
                null
            }
            dateView.setText(date)
            val pickupView: TextView = rideHolder.binding.txtPickup as AppCompatTextView
            val pickup = order.pickup
            // A missing pickup or dropoff clears its text in the same way, so no stale place name
            // stays on a reused row.
            val name = if (pickup != null) pickup.name else null
            pickupView.setText(name)
            val dropoffView: TextView = rideHolder.binding.txtDropoff as AppCompatTextView
            val dropoff = order.dropoff
            val name2 = if (dropoff != null) dropoff.name else null
            dropoffView.setText(name2)
        }
    }
}
}
