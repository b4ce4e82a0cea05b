package unnamed

import io.reactivex.Completable

/**
 * The support request of the API server (SupportMutation): a ride the passenger needs help with.
 */
class RideApi : BaseRemoteDataSource("RideApi") {

    /** Completes when the server took the request; its field errors fail it (ResponseErrorHandler). */
    fun createRide(pickup: String, dropoff: String, fare: String): Completable {
        logger.log("createRide $pickup $dropoff $fare", null)
        val request = SupportMutation(StringTriple(pickup.toInput(), dropoff.toInput(), fare.toInput()).toInput())
        return rxQuery(request, apolloClient)
            .doOnSuccess(ResponseErrorHandler.INSTANCE)
            .ignoreElement()
    }
}
