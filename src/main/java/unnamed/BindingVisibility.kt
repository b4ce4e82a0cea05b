@file:JvmName("BindingVisibility")

package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Shows or hides the root view of a binding (a card of the map screen, a loading overlay): GONE
 * when hidden, so it takes no room.
 */
fun ViewBinding.setRootVisibility(visible: Boolean) {
    root.visibility = if (visible) View.VISIBLE else View.GONE
}

/** The same as setRootVisibility, under the name some screens call. */
fun ViewBinding.setVisible(visible: Boolean) = setRootVisibility(visible)

/** The same as setRootVisibility, in the two-argument form some screens call. */
@JvmName("setRootVisibilityOf")
fun setRootVisibility(binding: ViewBinding, visible: Boolean) = binding.setRootVisibility(visible)
