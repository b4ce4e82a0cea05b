package unnamed

/**
 * The phone step of the login (LoginPhoneFragment).
 */
interface LoginPhoneView {
    fun showLoading(show: Boolean)

    fun showError(resId: Int?)
}
