/*
 * Typed references to the views of one past ride card. It has no inflate or bind, so the caller
 * finds each view and passes it in.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/**
 * View binding of holder_rides, a past ride.
 */
class HolderRidesBinding(
    val rootView: CardView,
    val divider: View,
    val dotDropoff: AppCompatTextView,
    val dotPickup: AppCompatTextView,
    val txtDate: AppCompatTextView,
    val txtDropoff: AppCompatTextView,
    val txtFare: AppCompatTextView,
    val txtPickup: AppCompatTextView
) : ViewBinding {
    override fun getRoot(): CardView = rootView
}
