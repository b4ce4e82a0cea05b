package unnamed

import com.belveto.passenger.presentation.login.LoginActivity

class LoginPresenter(view: LoginView) : BasePresenter("LoginPresenter", (view as BaseScreen).host) {
    private val stateHolder = lazy { AppModule.instance.loginService() }

    /**
     * The login starts at the phone step, unless the screen comes back with its steps.
     */
    override fun attach() {
        super.attach()
        if (LoginActivity.activity.supportFragmentManager.fragments.isEmpty()) {
            (stateHolder.value as LoginService).navigator.navigateToLoginPhone()
        }
    }

    /**
     * Clears the login service on stop, creating it first if never used.
     */
    override fun onStop() {
        super.onStop()
        (stateHolder.value as LoginService).clear()
    }
}
