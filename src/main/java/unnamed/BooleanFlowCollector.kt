package unnamed

internal class BooleanFlowCollector(
    private val flow: StateStream<Boolean>,
    private val fragment: OrderMapFragment
) : Lambda(0), Producer {
    override fun invoke() {
        // Registered in the fragment's dispose bag, so it is disposed along with it.
        flow.observe(onNext = BooleanStateHandler(fragment)).disposeBy(fragment.disposeBag)
    }


}
