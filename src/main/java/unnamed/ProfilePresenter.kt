/*
 * Loads the passenger on start and saves edits through UserApi. Each request shows loading,
 * delivers on the main thread and hides loading in doFinally after success or error. It then sends
 * the user or the error to the view.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Reads the passenger's data from the server when the profile screen starts, and saves a changed
 * name or e-mail (UserApi).
 */
class ProfilePresenter(val view: ProfileView) : BasePresenter("ProfilePresenter", view as BaseFragment) {
    private val userApi by lazy { UserApi() }

    override fun onStart() {
        view.setLoading(true)
        disposables.add(userApi.fetchUser()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.setLoading(false) }
            .subscribe({ view.showUser(it) }, {
                logger.error("fetchUser", it)
                view.showError(it)
            }))
    }

    fun save(name: String, email: String) {
        logger.info("save")
        view.setLoading(true)
        // A blank e-mail is sent as null.
        disposables.add(userApi.updateUser(name, email.ifBlank { null })
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.setLoading(false) }
            .subscribe({ view.showUser(it) }, {
                logger.error("save", it)
                view.showError(it)
            }))
    }
}
