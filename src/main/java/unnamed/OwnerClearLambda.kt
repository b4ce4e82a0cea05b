/*
 * Clears the owner's view each time it is invoked.
 */
package unnamed

class OwnerClearLambda(
  private val owner: FeedbackPresenter
) : () -> Unit {
  override fun invoke() {
    owner.view.clear()
  }
}
