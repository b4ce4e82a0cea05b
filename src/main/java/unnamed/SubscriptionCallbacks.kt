package unnamed

/**
 * The callbacks that AppUtils.subscribeWithCallbacks hangs on an Observable: onStart for each
 * item before onSuccess, onEnd once it ends in any way, onError and onComplete for its ending.
 */
class SubscriptionCallbacks<T>(
    val onStart: (T) -> Unit,
    val onEnd: () -> Unit,
    val onSuccess: (T) -> Unit,
    val onError: (Throwable) -> Unit,
    val onComplete: () -> Unit
)
