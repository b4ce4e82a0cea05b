package unnamed

/**
 * How much a swipe past the outer anchors resists (material's ResistanceConfig; a stand-in, as
 * Compose material is not served): [basis] in pixels, and the factors at the low and high ends.
 */
class ResistanceConfig(val basis: Float, val factorAtMin: Float = 10f, val factorAtMax: Float = 10f)
