package unnamed

import io.reactivex.Observable as StateStream
import io.reactivex.rxkotlin.addTo as disposeBy
import io.reactivex.rxkotlin.subscribeBy as observe
import kotlin.jvm.internal.Lambda

internal class BooleanFlowCollector(
    private val flow: StateStream<Boolean>,
    private val fragment: OrderMapFragment
) : Lambda<Unit>(0), Producer<Unit> {
    override fun invoke() {
        // Registered in the fragment's dispose bag, so it is disposed along with it.
        flow.observe(onNext = BooleanStateHandler(fragment)).disposeBy(fragment.disposeBag)
    }


}

/** The screen's subscriptions, which end with it. */
private val OrderMapFragment.disposeBag get() = disposables
