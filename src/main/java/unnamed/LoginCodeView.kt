package unnamed

/**
 * The code step of the login (LoginCodeFragment).
 */
interface LoginCodeView {
    fun setLoading(loading: Boolean)

    fun setErrorMessage(message: Int?)

    fun showError(message: Int) = setErrorMessage(message)
}
