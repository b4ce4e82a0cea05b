/*
 * Subscribes a BooleanStateHandler for the fragment to a stream of Boolean values and adds the
 * subscription to the fragment's disposables. Each invocation adds one more subscription.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlin.jvm.internal.Lambda

internal class BooleanFlowCollector(
    private val flow: Observable<Boolean>,
    private val fragment: OrderMapFragment
) : Lambda<Unit>(0), Producer<Unit> {
    override fun invoke() {
        flow.subscribeBy(onNext = BooleanStateHandler(fragment)).addTo(fragment.disposeBag)
    }


}

/** The screen's subscriptions, which end with it. */
private val OrderMapFragment.disposeBag get() = disposables
