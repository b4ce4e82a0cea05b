package unnamed

import com.belveto.passenger.data.model.Extra

/**
 * Keeps the ticked rows of the extras list (ClickDispatcher, kind 7).
 */
object ExtraPredicate : (ServiceItem<Extra>) -> Boolean {
    override fun invoke(item: ServiceItem<Extra>): Boolean = item.selected
}
