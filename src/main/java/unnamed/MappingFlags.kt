package unnamed

/**
 * The marks that two DispatchingToggle mappings read before they map (kind 27: the answer of the
 * location settings check, kind 26: the first item of a list). Nothing depends on their value.
 */
object LocationMapping {
    @JvmField
    val flag = 0
}

object ListMapping {
    @JvmField
    val flag = 0
}
