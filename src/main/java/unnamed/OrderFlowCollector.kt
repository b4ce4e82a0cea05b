/*
 * Subscribes next, error, complete and start handlers for the fragment to an event stream and ties
 * the subscription to the fragment's disposables.
 */
package unnamed

internal class OrderFlowCollector(
    private val flow: EventStream,
    private val fragment: OrderMapFragment
) : Lambda(0), Producer {
    override fun invoke() {
        flow.subscribeHandlers(OnNextHandler(fragment), OnErrorHandler(fragment),
            OnCompleteHandler(fragment), OnStartHandler(fragment)).disposeBy(fragment.disposeBag)
    }


}
