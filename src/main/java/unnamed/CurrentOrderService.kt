package unnamed

import com.belveto.passenger.data.model.Current
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Runs CurrentQuery (on foreground, OrderViewModel; on the "current" push, MessagingService) and
 * keeps the settings it brings (SettingsRepository).
 */
class CurrentOrderService : BaseRemoteDataSource("CurrentOrderService"), CurrentOrderSource {
    @Suppress("UNCHECKED_CAST")
    override fun currentOrder(): Single<Current> =
        rxQuery(CurrentQuery(), apolloClient)
            .flatMap { ResponseMapper.currentMapper.apply(it) as Single<Current> }
            .doOnSuccess { current -> current.settings?.let { AppModule.settingsRepository.update(it) } }

    fun fetchCurrent(): Single<Current> = currentOrder()

    @Suppress("UNCHECKED_CAST")
    override fun ping(): Single<Long> =
        rxQuery(PingQuery(now().toDouble()), apolloClient).flatMap { ResponseMapper.etaRoundMapper.apply(it) as Single<Long> }

    override fun pingOther(): Completable = ping().ignoreElement()

    override fun pingLogService(): Completable = ping().ignoreElement()
}

/** The name OrderViewModel gives the order data source. */
typealias DataSource = OrderRemoteDataSource
