package unnamed

import io.reactivex.Completable

/**
 * RxJava's Completable as the response mappers return it: done (EmptyFlow) or failed (ErrorFlow).
 */
abstract class ResultFlow : Completable()
