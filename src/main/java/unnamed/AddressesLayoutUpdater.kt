/*
 * Shows the pickup and dropoff summary with both addresses, or hides it only when both places are
 * null.
 */
package unnamed

import kotlin.Function0
import kotlin.jvm.internal.Lambda
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.belveto.passenger.data.model.Place

internal class AddressesLayoutUpdater(
    private val pickup: Place?,
    private val dropoff: Place?,
    private val fragment: OrderMapFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (pickup == null && dropoff == null) {
            fragment.binding.layoutAddresses.root.visibility = View.GONE
        } else {
            (fragment.binding.layoutAddresses.txtPickup as AppCompatTextView).text = pickup?.address
            (fragment.binding.layoutAddresses.txtDropoff as AppCompatTextView).text = dropoff?.address
            fragment.binding.layoutAddresses.root.visibility = View.VISIBLE
        }
    }


}
