package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.belveto.passenger.exceptions.UnauthorizedException
import com.belveto.passenger.presentation.login.LoginActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

object RxSources {
    private val logger = Logger("RxAuthorization")

    /**
     * Succeeds at once with a stored token. Without one it opens the login screen over the
     * activity on screen, and succeeds when the login finishes with RESULT_OK
     * (LoginRouter.finish); else it fails with UnauthorizedException.
     */
    fun authorization(): Single<Boolean> = Single.defer {
        if (UserSession.isAuthorized()) Single.just(true) else login()
    }

    private fun login(): Single<Boolean> = Single.create<Boolean> { emitter ->
        val activity = BaseActivity.current() ?: throw UnauthorizedException()
        logger.debug("login from $activity")
        val launcher = activity.activityResultRegistry.register(
            "login",
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) emitter.onSuccess(true) else emitter.onError(UnauthorizedException())
        }
        emitter.setCancellable { launcher.unregister() }
        launcher.launch(Intent(activity, LoginActivity::class.java))
    }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Delivers the result on the main thread.
     */
    fun <T> prepare(source: Single<T>): Single<T> = source.observeOn(AndroidSchedulers.mainThread())
}
