package unnamed

/**
 * One row of the passenger count list.
 */
data class PassengerCount(@JvmField val count: Int)
