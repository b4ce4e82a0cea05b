/*
 * A shared no-argument function that does nothing and returns Unit.
 */
package unnamed

object UnitFunction0 : Function0<Unit> {
    override fun invoke() {}
}
