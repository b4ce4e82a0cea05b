package unnamed

/**
 * view must be a BaseFragment, and its scope becomes this presenter's scope.
 */
class LoginPhonePresenter(val view: LoginPhoneView) : BasePresenter("LoginPhonePresenter", (view as BaseFragment).scope) {
    private val storeLazy by lazy { AppModule.store() }
    private val serviceLazy by lazy { AppModule.service() }
}
