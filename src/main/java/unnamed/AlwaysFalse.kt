/*
 * A singleton no-argument function that returns false on every call.
 */
package unnamed

object AlwaysFalse : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
