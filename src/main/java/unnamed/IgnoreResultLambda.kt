/*
 * A shared callback that takes a disposable and does nothing with it.
 */
package unnamed

object IgnoreResultLambda : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {}
}
