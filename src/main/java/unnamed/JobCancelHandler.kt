/*
 * A cancelling node that tells its child task when the owner job cancels, and forwards exceptions
 * to the owner's cancelByChild.
 */
package unnamed

class JobCancelHandler(
    val handler: ChildTask
) : CancellingNode(), ChildLink {
    override fun getParent(): ParentJob {
        return ownerJob()
    }

    override fun invoke(o: Any?) {
        onComplete(o as Throwable?)
    }

    override fun handleException(p0: Throwable): Boolean {
        return ownerJob().cancelByChild(p0)
    }

    override fun onComplete(p0: Throwable?) {
        handler.onParentCancelled(ownerJob())
    }

}
