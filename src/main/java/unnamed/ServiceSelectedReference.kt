/*
 * A function reference bound to an OrderMapFragment that, given a Service, asks the fragment's
 * presenter to switch the current order to that service. Success is handled by
 * ServiceChangedHandler and failure by ServiceChangeFailedHandler, both built on the presenter.
 */
package unnamed

import com.belveto.passenger.data.model.Service
import kotlin.Function1
import kotlin.jvm.internal.FunctionReference
import unnamed.AppUtils.applySchedulers

internal class ServiceSelectedReference(receiver: Any) : FunctionReference(
    1,
    receiver,
    OrderMapFragment::class.java,
    "onServiceSelected",
    "onServiceSelected(Lcom/belveto/passenger/data/model/Service;)V",
    0
), Function1<Any, Any?> {

    override fun invoke(service: Any) {
        // The argument is cast to Service, so passing any other type throws ClassCastException.
        val service = service as Service
        with((receiver as OrderMapFragment).presenter) {
            val serviceId = service.id
            // With no current order, the call returns before logging or requesting a change.
            val order = currentOrder ?: return
            logger.debug("onServiceSelected $serviceId", null)
            repository().changeService(order.id, serviceId)
                .applySchedulers()
                .observe(
                    onNext = ServiceChangedHandler(this),
                    onError = ServiceChangeFailedHandler(this)
                )
        }
    }

}
