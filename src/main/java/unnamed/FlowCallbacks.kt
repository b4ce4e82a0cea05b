package unnamed

import io.reactivex.Observable as EventStream
import io.reactivex.disposables.Disposable as StreamHandle

/**
 * Only fallback may be null. The other four callbacks are always present.
 */
class FlowCallbacks(
    val onStart: (StreamHandle) -> Unit,
    val onEnd: () -> Unit,
    val onComplete: () -> Unit,
    val onError: (Throwable) -> Unit,
    val fallback: ((Throwable) -> EventStream<*>)?
)
