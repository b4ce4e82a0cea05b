package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The view-binding lookup that screens built by hand use: the child view with the given id, or
 * null when the layout lacks it.
 */
object ViewBindingUtils {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    /**
     * The child view with the given id; a layout without it fails, naming the id.
     */
    @JvmStatic
    fun <T : View> requireChildViewById(rootView: View, id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
        ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
}
