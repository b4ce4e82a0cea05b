package unnamed

/**
 * A job that its children report their failures to; [cancelByChild] answers whether it took the
 * failure on.
 */
interface ParentJob {
    fun cancelByChild(cause: Throwable): Boolean
}

/**
 * A child job, told when its parent is cancelled.
 */
interface ChildTask {
    fun onParentCancelled(parent: ParentJob)
}

/**
 * The link from a parent job to one child: the parent, and the child's failures passed up to it.
 */
interface ChildLink {
    fun getParent(): ParentJob

    fun handleException(p0: Throwable): Boolean
}

/**
 * A handler node installed on [job] that runs once the job starts cancelling; [invoke] is the
 * untyped entry point a completion-handler list calls.
 */
abstract class CancellingNode {
    lateinit var job: ParentJob

    fun ownerJob(): ParentJob = job

    abstract fun invoke(o: Any?)

    abstract fun onComplete(p0: Throwable?)
}
