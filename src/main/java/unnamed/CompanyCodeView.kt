package unnamed

/**
 * The company code step (CompanyCodeFragment).
 */
interface CompanyCodeView {
    fun showErrorMessage(id: Int)

    fun showProgress(show: Boolean)

    fun showError(id: Int) = showErrorMessage(id)
}
