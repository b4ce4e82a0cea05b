/*
 * A callable that undoes a pooling-container hookup: it removes the view's attach listener, then
 * removes the given listener from the holder stored in the view's tag.
 */
package unnamed

import android.view.View
import android.view.View.OnAttachStateChangeListener
import androidx.customview.poolingcontainer.PoolingContainerListener
import com.belveto.passenger.R

internal class PoolingContainerDisposer(
    val container: View,
    val attachListener: OnAttachStateChangeListener,
    val containerListener: PoolingContainerListener,
) : () -> Unit {
    override fun invoke() {
        container.removeOnAttachStateChangeListener(attachListener)

        // If the tag holds no holder, an empty one is created and stored before the removal, so
        // afterwards the tag is always set.
        var holder = container.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
        if (holder == null) {
            holder = ListenerHolder()
            container.setTag(R.id.pooling_container_listener_holder_tag, holder)
        }
        holder.listeners.remove(containerListener)
    }
}
