package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions

/**
 * RxJava helpers of the screens: keeping a subscription with the screen's others, and telling the
 * user of a failed request.
 */
object RxHelpers {
    @JvmStatic
    fun addTo(disposable: Disposable, disposables: CompositeDisposable): Disposable {
        disposables.add(disposable)
        return disposable
    }

    @JvmStatic
    fun throwIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)

    /**
     * A failure of the source shows a dialog with the title on the activity, then goes on to the
     * subscriber.
     */
    @JvmStatic
    fun <T> withErrorDialog(source: Observable<T>, activity: Activity?, titleRes: Int): Observable<T> =
        source.observeOn(AndroidSchedulers.mainThread()).doOnError { error ->
            if (activity != null && !activity.isFinishing) {
                AlertDialog.Builder(activity)
                    .setTitle(titleRes)
                    .setMessage(error.message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
}
