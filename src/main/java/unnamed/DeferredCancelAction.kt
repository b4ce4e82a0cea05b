/*
 * Callback that passes owner and target to DeferredCancellation.cancel with enabled inverted,
 * always returning true.
 */
package unnamed

internal class DeferredCancelAction(
    private val owner: DeferredOwner,
    private val target: DeferredTarget,
    private val enabled: Boolean
) : () -> Boolean {
    override fun invoke(): Boolean {
        DeferredCancellation.cancel(owner, target, !enabled)
        return true
    }
}
