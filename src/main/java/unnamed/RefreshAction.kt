/*
 * A callback that turns on the owner's loading indicator when invoked.
 */
package unnamed

class RefreshAction(val owner: RefreshOwner) : () -> Unit {

    override fun invoke() {
        owner.loadingView.setLoading(true)
    }
}
