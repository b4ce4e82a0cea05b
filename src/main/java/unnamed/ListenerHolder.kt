package unnamed

import androidx.customview.poolingcontainer.PoolingContainerListener

/** The pooling-container listeners that a view keeps under its listener-holder tag. */
class ListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
