/*
 * Adds the wrapped fragment to a fragment transaction in the container view, under the fragment's
 * own tag.
 */
package unnamed

import androidx.fragment.app.FragmentTransaction
import com.belveto.passenger.R

class AddFragmentAction(val fragment: BaseFragment) :
    (FragmentTransaction) -> Unit {
    val containerId: Int = R.id.container

    override fun invoke(tx: FragmentTransaction) {
        tx.add(containerId, fragment, fragment.fragmentTag)
    }
}
