package unnamed

import androidx.fragment.app.p
import com.belveto.passenger.R

internal class ContainerFragmentTransaction(
    private val fragment: BaseFragment
) : Lambda<Unit>(1), OneArgFunction<p, Unit> {

    private val containerId: Int = R.id.container
    override fun invoke(transaction: p) {
        // The same fragmentTag is passed to both calls.
        transaction.f(containerId, fragment, fragment.fragmentTag, 1)
        transaction.d(fragment.fragmentTag)
    }
}
