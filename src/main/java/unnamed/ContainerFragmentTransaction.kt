/*
 * Transaction step that adds the given fragment into the container view under its tag and pushes
 * it onto the back stack, using that same tag as the entry name.
 */
package unnamed

import androidx.fragment.app.FragmentTransaction
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import com.belveto.passenger.R

internal class ContainerFragmentTransaction(
    private val fragment: BaseFragment
) : Lambda<Unit>(1), Function1<FragmentTransaction, Unit> {

    private val containerId: Int = R.id.container
    override fun invoke(transaction: FragmentTransaction) {
        // The tag is shared by the fragment and its back-stack entry, so both can be located by
        // fragmentTag.
        transaction.add(containerId, fragment, fragment.fragmentTag)
        transaction.addToBackStack(fragment.fragmentTag)
    }
}
