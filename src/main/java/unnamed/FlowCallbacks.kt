/*
 * Bundles the Rx start, end, completion and error callbacks with an optional error-fallback
 * Observable.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class FlowCallbacks(
    val onStart: (Disposable) -> Unit,
    val onEnd: () -> Unit,
    val onComplete: () -> Unit,
    val onError: (Throwable) -> Unit,
    val fallback: ((Throwable) -> Observable<*>)?
)
