package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.belveto.passenger.R
import com.belveto.passenger.presentation.main.MainActivity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * How the order screen runs its requests: on the io scheduler with results on the main thread,
 * the loading spinner over the screen while one runs, and a message when one fails.
 */

fun <T : Any> Single<T>.applySingleSchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applyCompletableSchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Covers the activity with the progress spinner from subscription until the stream ends or is
 * disposed. Subscribe on the main thread.
 */
fun <T : Any> Observable<T>.withLoading(): Observable<T> {
    var spinner: View? = null
    return doOnSubscribe {
        val content = MainActivity.activity.findViewById<ViewGroup>(android.R.id.content)
        spinner = LayoutInflater.from(content.context).inflate(R.layout.layout_progress_spinner, content, false).apply {
            visibility = View.VISIBLE
            content.addView(this)
        }
    }.doFinally {
        spinner?.let { (it.parent as? ViewGroup)?.removeView(it) }
        spinner = null
    }
}

/**
 * Shows the message in a dialog when the stream fails; the error still reaches the subscriber.
 */
fun <T : Any> Observable<T>.withDialog(activity: Activity, messageRes: Int): Observable<T> = doOnError {
    if (!activity.isFinishing) {
        AlertDialog.Builder(activity).setMessage(messageRes).setPositiveButton(R.string.button_ok, null).show()
    }
}
