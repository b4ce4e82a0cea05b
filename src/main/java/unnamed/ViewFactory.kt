/*
 * Builds a ViewNode for a view type and parent, given disposables.
 */
package unnamed

interface ViewFactory {
    fun createView(
        viewType: Int,
        parent: Any?,
        disposable: Array<ViewDisposable>
    ): ViewNode
}
