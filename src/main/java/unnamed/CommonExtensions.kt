package unnamed

import androidx.viewbinding.ViewBinding

/**
 * Small view helpers under the name the card form calls.
 */
object CommonExtensions {
    /** Shows the binding's root, or takes it out of the layout. */
    @JvmStatic
    fun setVisible(binding: ViewBinding, visible: Boolean) = binding.setRootVisibility(visible)

    /** Rethrows the exception of a failed coroutine result (Results.throwOnFailure). */
    @JvmStatic
    fun throwIfFailure(result: Any?) = Results.throwOnFailure(result)
}
