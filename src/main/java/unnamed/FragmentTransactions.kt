package unnamed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.belveto.passenger.R

/**
 * The screen changes of R.id.container.
 */
object FragmentTransactions {
    val logger = Logger("FragmentTransactions")

    fun transact(fm: FragmentManager, action: (FragmentTransaction) -> Unit) {
        val transaction = fm.beginTransaction()
        action(transaction)
        transaction.commit()
    }

    /**
     * Adds the screen over the container's content.
     */
    fun show(fm: FragmentManager, fragment: BaseFragment) {
        logger.debug("show $fragment")
        transact(fm, AddFragmentAction(fragment))
    }

    /**
     * Adds the screen; back returns to the one below.
     */
    fun addFragmentWithBackStack(fm: FragmentManager, fragment: BaseFragment) {
        logger.debug("addFragmentWithBackStack $fragment")
        transact(fm, ContainerFragmentTransaction(fragment))
    }

    /**
     * Puts the screen in place of the container's content, for good.
     */
    fun replaceWithoutBackStack(fm: FragmentManager, fragment: BaseFragment) {
        logger.debug("replaceWithoutBackStack $fragment")
        transact(fm) { it.replace(R.id.container, fragment, fragment.fragmentTag) }
    }
}
