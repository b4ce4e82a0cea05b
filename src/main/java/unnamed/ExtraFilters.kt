package unnamed

import com.belveto.passenger.data.model.Extra

/**
 * The extra of a row of the extras list (ClickDispatcher, kind 7).
 */
object ExtraFilters : (ServiceItem<Extra>) -> Extra {
    override fun invoke(item: ServiceItem<Extra>): Extra = item.value
}
