package unnamed

import com.belveto.passenger.data.model.Current
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The server's view of the passenger now (CurrentQuery): company, current order, user, settings.
 */
interface CurrentOrderSource {
    fun currentOrder(): Single<Current>

    /** The round trip of PingQuery to the server, in milliseconds (the "ping" push). */
    fun ping(): Single<Long>

    /** The "ping-other" push: the server answers PingQuery. */
    fun pingOther(): Completable

    /** The "ping-log-service" push: the server answers PingQuery. */
    fun pingLogService(): Completable
}
