/*
 * Unchecks the owner's toggle each time it is invoked.
 */
package unnamed

class DisableOnInvoke(
  private val owner: ToggleOwner
) : () -> Unit {
  override fun invoke() {
    owner.toggle.setChecked(false)
  }
}
