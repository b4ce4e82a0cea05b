/*
 * Binds the ride-request layout, an app bar, pickup, drop-off and fare fields, and a submit
 * button. The companion inflate builds the tree, optionally adds it to parent, and constructs the
 * binding by looking up each id through requireChildViewById. The app bar view is wrapped in
 * AppbarBinding. Properties marked @JvmField appear to Java callers as public fields instead of
 * getters.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.belveto.passenger.R
import unnamed.ViewBindingUtils.requireChildViewById

/**
 * View binding of res/layout/fragment_ride_request.xml, the support request screen.
 */
class FragmentRideRequestBinding(
    val rootView: CoordinatorLayout,
    @JvmField val appbar: AppbarBinding,
    @JvmField val pickupEdit: AppCompatEditText,
    @JvmField val dropoffEdit: AppCompatEditText,
    @JvmField val fareEdit: AppCompatEditText,
    @JvmField val btnSubmit: AppCompatButton
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /**
         * A null parent is allowed; the layout is then inflated without parent layout params.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRideRequestBinding {
            val root = inflater.inflate(R.layout.fragment_ride_request, parent, false)
            // With a null parent the safe call skips addView even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // The lookups run in argument order, after the cast of root to CoordinatorLayout,
            // which throws ClassCastException for any other root type.
            return FragmentRideRequestBinding(
                root as CoordinatorLayout,
                AppbarBinding.bind(requireChildViewById(root, R.id.appbar)),
                requireChildViewById(root, R.id.pickupEdit),
                requireChildViewById(root, R.id.dropoffEdit),
                requireChildViewById(root, R.id.fareEdit),
                requireChildViewById(root, R.id.btnSubmit)
            )
        }
    }
}
