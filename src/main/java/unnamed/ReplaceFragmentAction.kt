package unnamed

import androidx.fragment.app.FragmentTransaction
import com.belveto.passenger.R

class ReplaceFragmentAction(private val fragment: BaseFragment) : Function1<FragmentTransaction, Unit> {
    private val containerId: Int = R.id.container
    override fun invoke(receiver: FragmentTransaction) {
        receiver.replace(containerId, fragment, fragment.fragmentTag)
        // The back stack entry shares the fragment's tag, so it can be popped by that name.
        receiver.addToBackStack(fragment.fragmentTag)
    }
}
