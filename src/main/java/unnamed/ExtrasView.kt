package unnamed

import com.belveto.passenger.data.model.Extra

/**
 * The extras screen as its presenter (ExtrasPresenter) talks to it.
 */
interface ExtrasView {
    /** Shows the extras one can order. */
    fun setExtras(extras: List<Extra>)

    fun setLoading(value: Boolean)
}
