package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Single
import com.belveto.passenger.R

/**
 * The map screen's dialogs (the fragment knows them as ExceptionHandler): each one hands the
 * person's answer back as a stream.
 */
object MapDialogs {
    /**
     * A question with OK and a negative button: true for OK, false for the other button or when
     * the dialog is cancelled.
     */
    fun confirmDialog(fragment: Fragment, titleRes: Int?, messageRes: Int, negativeRes: Int): StateStream<Boolean> {
        val answer = StateStream<Boolean>()
        val builder = AlertDialog.Builder(fragment.requireContext())
            .setMessage(messageRes)
            .setPositiveButton(R.string.button_ok) { _, _ -> answer.onNext(true) }
            .setNegativeButton(negativeRes) { _, _ -> answer.onNext(false) }
            .setOnCancelListener { answer.onNext(false) }
        titleRes?.let { builder.setTitle(it) }
        builder.show()
        return answer
    }

    /**
     * A message with a positive button (and an optional negative one): true for the positive
     * button, false otherwise.
     */
    fun alertDialog(
        context: Context,
        title: String?,
        titleRes: Int?,
        messageRes: Int,
        message: String?,
        positiveRes: Int,
        negativeRes: Int?
    ): Single<Boolean> = Single.create { emitter ->
        val builder = AlertDialog.Builder(context)
            .setMessage(message ?: context.getString(messageRes))
            .setPositiveButton(positiveRes) { _, _ -> emitter.onSuccess(true) }
            .setOnCancelListener { emitter.onSuccess(false) }
        title?.let { builder.setTitle(it) }
        titleRes?.let { builder.setTitle(it) }
        negativeRes?.let { builder.setNegativeButton(it) { _, _ -> emitter.onSuccess(false) } }
        val dialog = builder.show()
        emitter.setCancellable { dialog.dismiss() }
    }

    /**
     * A message with a title: completes when the positive button is pressed.
     */
    fun messageDialog(context: Context, message: String, title: String, negativeRes: Int?, positiveRes: Int): Completable =
        Completable.create { emitter ->
            val builder = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveRes) { _, _ -> emitter.onComplete() }
            negativeRes?.let { builder.setNegativeButton(it, null) }
            val dialog = builder.show()
            emitter.setCancellable { dialog.dismiss() }
        }
}
