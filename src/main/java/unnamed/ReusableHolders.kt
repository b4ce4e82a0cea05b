package unnamed

import unnamed.CapacityHolder

/**
 * These are process-wide instances, so every caller shares the same two holders.
 */
object ReusableHolders {
  val primaryHolder = CapacityHolder(1)
  val secondaryHolder = CapacityHolder(1)
}
