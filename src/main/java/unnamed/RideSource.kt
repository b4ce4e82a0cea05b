/*
 * Supplies a nullable route stream by id and order id, with an enabled flag.
 */
package unnamed

import io.reactivex.Observable

interface RideSource {
    val isEnabled: Boolean

    fun observeRoute(id: Long, orderId: Long): Observable<Route?>?
}
