package unnamed

/**
 * The code step: the code typed is sent with the phone of the phone step (LoginService.phone) by
 * the input's consumer (TaggedConsumer kind 6), whose requests end with this presenter.
 */
class LoginCodePresenter(val view: LoginCodeView, val deviceCode: String) :
    BasePresenter("LoginCodePresenter", (view as BaseScreen).host) {
    @JvmField
    val loginApi: Lazy<LoginApi> = lazy { AppModule.loginApi }

    @JvmField
    val phone: String? = AppModule.loginService().phone

    fun load() = attach()

    fun stop() = detach()
}
