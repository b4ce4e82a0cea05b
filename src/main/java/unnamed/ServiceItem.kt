package unnamed

/**
 * A row of a choice list (services of the order card, extras): the value and whether it is
 * chosen; the rows' click listeners (ViewClickListener) flip selected in place.
 */
data class ServiceItem<T>(
    @JvmField val value: T,
    @JvmField var selected: Boolean
)
