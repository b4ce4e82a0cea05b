package unnamed

/**
 * A shared holder with room for [capacity] values; ReusableHolders keeps two of them (it names
 * this class KeyPairResult, which the crypto files use for a key pair).
 */
class CapacityHolder(val capacity: Int)
