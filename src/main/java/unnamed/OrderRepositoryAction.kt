package unnamed

import io.reactivex.functions.Action

/**
 * What OrderRepository does when a call ends without an order: kinds 0 (current order) and 1 (pay)
 * found none, so the order is cleared; kind 2 (cancel) fetches the current order again.
 */
class OrderRepositoryAction(private val repository: OrderRepository, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            2 -> repository.fetchCurrentOrder().subscribe({}, { (repository.logger as Logger).e("fetch after cancel", it) })
            else -> repository.onOrderUpdate(null)
        }
    }
}
