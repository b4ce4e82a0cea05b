/*
 * Holds typed references to the past rides screen's views. inflate builds the layout and attaches
 * it on request, then finds the app bar, list and spinner by id and wraps the two included layouts
 * in their own bindings.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.belveto.passenger.R
import unnamed.ViewBindingUtils.requireChildViewById

/**
 * View binding of res/layout/fragment_rides.xml, the past rides screen.
 */
class FragmentRidesBinding(
    val rootView: CoordinatorLayout,
    val appbar: AppbarBinding,
    val recyclerView: RecyclerView,
    val layoutProgressSpinner: ProgressSpinnerBinding
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRidesBinding {
            val root = inflater.inflate(R.layout.fragment_rides, parent, false)
            // Inflating detached returns the layout root itself, which the cast below needs, and
            // the attach is then done by hand. A null parent skips the attach without an error.
            if (attachToParent) parent?.addView(root)
            return FragmentRidesBinding(
                root as CoordinatorLayout,
                AppbarBinding.bind(requireChildViewById(root, R.id.appbar)),
                requireChildViewById(root, R.id.recyclerView),
                ProgressSpinnerBinding.bind(requireChildViewById(root, R.id.layoutProgressSpinner))
            )
        }
    }
}
