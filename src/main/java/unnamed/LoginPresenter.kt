package unnamed

class LoginPresenter(view: LoginView) : BasePresenter("LoginPresenter", (view as BaseScreen).host) {
    private val stateHolder = lazy { AppModule.instance.loginService() }

    /**
     * Clears the login service on stop, creating it first if never used.
     */
    override fun onStop() {
        super.onStop()
        (stateHolder.value as LoginService).clear()
    }
}
