/*
 * Each subscription gets its own Watcher on the TextView: the observer receives the watcher as its
 * disposable, then the text as it stands, then the new text from every onTextChanged call until
 * disposal detaches the watcher on the main thread.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * The text of the field, first as it is, then after each change; disposing removes the watcher.
 */
class TextChangesObservable(private val view: TextView) : Observable<CharSequence>() {
    override fun subscribeActual(observer: Observer<in CharSequence>) {
        val watcher = Watcher(view, observer)
        observer.onSubscribe(watcher)
        view.addTextChangedListener(watcher)
        observer.onNext(view.text)
    }

    private class Watcher(
        private val view: TextView,
        private val observer: Observer<in CharSequence>
    ) : MainThreadDisposable(), TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // The isDisposed check drops changes that arrive after dispose but before onDispose
            // has run, which MainThreadDisposable may post to the main thread.
            if (!isDisposed) observer.onNext(text)
        }

        override fun afterTextChanged(editable: Editable?) {}

        override fun onDispose() = view.removeTextChangedListener(this)
    }
}

/** The phone field's text changes (LoginPhoneFragment). */
typealias PhoneTextObservable = TextChangesObservable
