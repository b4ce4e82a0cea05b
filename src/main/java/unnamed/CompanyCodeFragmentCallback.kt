/*
 * A no-argument callback that tells the presenter's view to hide progress.
 */
package unnamed

class CompanyCodeFragmentCallback(val owner: CompanyCodePresenter) : () -> Unit {
    override fun invoke() {
        owner.view.showProgress(false)
    }
}
