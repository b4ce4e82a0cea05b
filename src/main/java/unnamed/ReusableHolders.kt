package unnamed

import unnamed.CapacityHolder as KeyPairResult

/**
 * These are process-wide instances, so every caller shares the same two holders.
 */
object ReusableHolders {
  val primaryHolder = KeyPairResult(1)
  val secondaryHolder = KeyPairResult(1)
}
