package unnamed

import io.reactivex.subjects.MaybeSubject

/**
 * A screen that hands one value back to whoever opened it (ScreenLauncher.show): result emits
 * the value given to deliverResult, or completes empty when the screen goes without one (back).
 */
open class BaseResultFragment<T : Any?>(tag: String) : BaseFragment(tag) {
    val result: MaybeSubject<T & Any> = MaybeSubject.create()

    /**
     * Closes the screen and hands the value back; the close is queued first, so a screen the
     * receiver opens at once stays.
     */
    fun deliverResult(value: T) {
        logger.debug("deliverResult $value")
        detach()
        if (value == null) result.onComplete() else result.onSuccess(value)
    }

    fun finish(value: T) = deliverResult(value)

    fun finishWith(value: T) = deliverResult(value)

    override fun onDestroy() {
        if (!result.hasValue()) result.onComplete()
        super.onDestroy()
    }
}

/** The payment screens' name for the same base. */
typealias BasePaymentFragment<T> = BaseResultFragment<T>
