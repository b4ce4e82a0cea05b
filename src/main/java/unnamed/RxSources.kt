package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.belveto.passenger.exceptions.MissingCompanyException
import com.belveto.passenger.exceptions.UnauthorizedException
import com.belveto.passenger.presentation.company.CompanyActivity
import com.belveto.passenger.presentation.login.LoginActivity
import io.reactivex.Maybe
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

    private fun login(): Single<Boolean> = forResult(LoginActivity::class.java) { UnauthorizedException() }

    /**
     * Runs the request with the company code; when the server answers "missing-company" it opens
     * the company screen over the activity on screen and, once a company is chosen there
     * (RESULT_OK), runs it again with the stored COMPANY_CODE.
     */
    fun <T : Any> retryWithCompany(companyCode: String?, request: (String?) -> Maybe<T>): Maybe<T> =
        request(companyCode).onErrorResumeNext { e: Throwable ->
            if (e !is MissingCompanyException) {
                Maybe.error(e)
            } else {
                logger.debug("retryWithCompany")
                forResult(CompanyActivity::class.java) { e }.flatMapMaybe {
                    retryWithCompany(PreferenceStore.getString("COMPANY_CODE", null), request)
                }
            }
        }

    /**
     * Opens the screen over the activity on screen; succeeds when it finishes with RESULT_OK, else
     * fails with the given error.
     */
    private fun forResult(screen: Class<out Activity>, failure: () -> Throwable): Single<Boolean> = Single.create<Boolean> { emitter ->
        val activity = BaseActivity.current() ?: throw failure()
        logger.debug("${screen.simpleName} from $activity")
        val launcher = activity.activityResultRegistry.register(
            screen.name,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) emitter.onSuccess(true) else emitter.tryOnError(failure())
        }
        emitter.setCancellable { launcher.unregister() }
        launcher.launch(Intent(activity, screen))
    }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Delivers the result on the main thread.
     */
    fun <T> prepare(source: Single<T>): Single<T> = source.observeOn(AndroidSchedulers.mainThread())
}
