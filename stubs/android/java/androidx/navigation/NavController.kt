/*
 * Stand-in for AndroidX Navigation (androidx.navigation:navigation-runtime, not served here): the
 * controller that opens a screen's navigation actions, and the graph that holds them. Written from
 * this app's callers, with only the members they call: an action's destination, registered with
 * NavGraph.action by the app's Directions class, opens over the current screen in the same
 * container, with a back stack entry under the destination's class name, and gets the action's
 * arguments.
 */
package androidx.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

interface NavDirections {
    val actionId: Int
    val arguments: Bundle
}

class NavController(private val fragment: Fragment) {
    fun navigate(directions: NavDirections) {
        val destination = NavGraph.destination(directions.actionId)
            ?: throw IllegalArgumentException("Navigation action ${directions.actionId} is unknown to this NavController")
        val screen = destination().apply { arguments = directions.arguments }
        fragment.parentFragmentManager.beginTransaction()
            .add(fragment.id, screen)
            .addToBackStack(screen.javaClass.simpleName)
            .commit()
    }
}

object NavGraph {
    private val actions = HashMap<Int, () -> Fragment>()

    @Synchronized
    fun action(actionId: Int, destination: () -> Fragment) {
        actions[actionId] = destination
    }

    @Synchronized
    fun destination(actionId: Int): (() -> Fragment)? = actions[actionId]
}
