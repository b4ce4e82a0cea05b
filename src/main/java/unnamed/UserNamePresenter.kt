package unnamed

import com.apollographql.apollo.api.Input
import com.belveto.passenger.data.model.User
import io.reactivex.Single

/**
 * The name step: the name is sent with UserUpdateMutation; the user that comes back is stored and
 * the login ends (LoginNavigator.finish).
 */
class UserNamePresenter(val view: UserNameView) : BasePresenter("UserNamePresenter", (view as BaseScreen).host) {
    private val client get() = ServiceLocator.clientProvider().apolloClient

    fun onViewReady() = attach()

    fun onViewDestroyed() = detach()

    @Suppress("UNCHECKED_CAST")
    fun submitName(name: String) {
        logger.info("submitName $name")
        val request = rxQuery(UserUpdateMutation(Input.fromNullable(name), Input.absent(), Input.absent(), Input.absent()), client)
            .flatMap { ResponseMapper.userResultMapper.apply(it) as Single<User> }
        disposables.add(RxSources.prepare(request).subscribe({ user ->
            PreferenceStore.setUser(user)
            AppModule.loginService().navigator.finish()
        }, { error ->
            logger.error("submitName", error)
            view.reportInputError(error)
        }))
    }
}
