/*
 * Lists the given services in the fragment's adapter, marking the one equal to the selected
 * service, and shows the services layout.
 */
package unnamed

import kotlin.Function0
import kotlin.jvm.internal.Lambda

import android.view.View
import com.belveto.passenger.data.model.Service

internal class ServicesListUpdater(
    private val service: Service?,
    private val fragment: OrderMapFragment,
    private val services: List<Service>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        service?.let { service ->
            fragment.serviceAdapter.setServices(services.map { item ->
                ServiceItem(
                    item, item == service
                )
            })
            fragment.binding.cardOrder.layoutServices.visibility = View.VISIBLE
        } ?: run {
            // With no selected service the layout is hidden and the adapter keeps its previous
            // items.
            fragment.binding.cardOrder.layoutServices.visibility = View.GONE
        }
    }


}
