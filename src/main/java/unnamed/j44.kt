package unnamed

/** A selection that u34 hands its one action on to (minified name; the app calls only j()). */
interface j44 {
    fun j()
}
