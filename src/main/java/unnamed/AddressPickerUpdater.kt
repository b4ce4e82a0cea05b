/*
 * Refreshes the order map screen's address picker panel for one place and one address type. A null
 * place hides the panel. Otherwise the panel is shown, and the address text or a progress bar is
 * chosen by whether the place equals one of three placeholder places. The title and indicator then
 * follow the pickup or dropoff choice.
 */
package unnamed

import kotlin.Function0
import kotlin.jvm.internal.Lambda
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Place

internal class AddressPickerUpdater(
    private val place: Place?,
    private val fragment: OrderMapFragment,
    private val addressType: AddressType,
    private val addressTitles: AddressTitles
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A null place only hides the panel, so its text, title and indicator keep whatever the
        // previous call set.
        if (place == null) {
            fragment.binding.addressPicker.root.visibility = View.GONE
        } else {
            fragment.binding.addressPicker.root.visibility = View.VISIBLE
            // Placeholder places show the progress bar instead of an address
            if (place == Place.myPlace || place == Place.centerPlace ||
                place == Place.targetPlace) {
                (fragment.binding.addressPicker.txtAddress as AppCompatTextView).text = ""
                fragment.binding.addressPicker.addressPickerProgressbar.visibility = View.VISIBLE
            } else {
                (fragment.binding.addressPicker.txtAddress as AppCompatTextView).text = place.address
                fragment.binding.addressPicker.addressPickerProgressbar.visibility = View.GONE
            }
            // Any address type for which isPickup() is false gets the dropoff title and indicator.
            if (addressType.isPickup()) {
                (fragment.binding.addressPicker.txtTitle as AppCompatTextView).setText(addressTitles.pickupTitleRes)
                fragment.binding.addressPicker.indicator.setBackgroundResource(R.drawable.circle_pickup)
            } else {
                (fragment.binding.addressPicker.txtTitle as AppCompatTextView).setText(addressTitles.dropoffTitleRes)
                fragment.binding.addressPicker.indicator.setBackgroundResource(R.drawable.circle_dropoff)
            }
        }
    }


}
