/*
 * When invoked with a disposable, ignores it and sets the presenter's progress flag to true.
 */
package unnamed

import io.reactivex.disposables.Disposable

class FilterCallback(private val presenter: LoginViewModel) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        this.presenter.progress.set(true)
    }
}
