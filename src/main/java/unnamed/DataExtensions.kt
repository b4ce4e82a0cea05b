package unnamed

import com.apollographql.apollo.api.Input
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** Only the last of the items closer than this many milliseconds apart goes on. */
fun <T : Any> Observable<T>.debounceMillis(millis: Long): Observable<T> = debounce(millis, TimeUnit.MILLISECONDS)

/** At most the first length characters. */
fun truncate(text: String, length: Int): String = text.take(length)

/** An operation's optional variable, sent (as null when this is null). */
fun <T> T?.toInput(): Input<T> = Input.optional(this)

/** Runs the work on a background thread. */
fun Completable.observeInBackground(): Completable = subscribeOn(Schedulers.io())

/** Runs the work; a failure goes to onError instead of the Rx error handler. */
fun Completable.subscribeSafely(onComplete: () -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
    subscribe({ onComplete() }, { onError(it) })
