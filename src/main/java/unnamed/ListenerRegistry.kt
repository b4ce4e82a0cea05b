/*
 * Contract for adding and removing ChangeListeners and for setting one change callback.
 */
package unnamed

interface ListenerRegistry {
    fun addListener(listener: ChangeListener?)
    fun removeListener(listener: ChangeListener?)
    fun setOnChanged(block: (() -> Unit)?)
}
