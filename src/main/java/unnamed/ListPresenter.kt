package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads the passenger's past rides (OrderRepository.fetchRides) each time the screen starts and
 * hands them to the view (CallbackConsumer: 0 loading, 1 the items, 2 the error, logged).
 */
class ListPresenter(@JvmField val view: ItemListView) : BasePresenter("RidesPresenter", view as BaseFragment) {
    private val orderRepository by lazy { AppModule.orderRepository() }

    /** The view whose spinner a refresh switches on (RefreshAction). */
    val loadingView get() = view

    override fun onStart() {
        disposables.add(orderRepository.fetchRides()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(CallbackConsumer(this, 0))
            .doFinally { view.setLoading(false) }
            .subscribe(CallbackConsumer(this, 1), CallbackConsumer(this, 2)))
    }
}

/** The owner of a refreshed list as RefreshAction knows it. */
typealias RefreshOwner = ListPresenter
