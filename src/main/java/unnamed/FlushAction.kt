/*
 * No-argument callback that flushes the owner's statusHolder.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class FlushAction(val owner: StatusHost) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.statusHolder.flush()
    }
}
