/*
 * A Disposable callback that ignores the value it receives.
 */
package unnamed

import io.reactivex.disposables.Disposable

object NoOpConsumer : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {}
}
