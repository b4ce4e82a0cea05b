/*
 * Binds activity_main. inflate creates the drawer root, finds the two menu views inside it, then
 * looks up each required child under its own menu, so a child id is searched only within that
 * menu's subtree. getRoot, drawerLayout and layout all return the same root view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.belveto.passenger.R

/**
 * View binding of activity_main: the drawer with the screen container and the main menu.
 */
class ActivityMainBinding(
    val rootView: DrawerLayout,
    val container: FrameLayout,
    val mainMenu: MainMenu,
    val viewNavigationMenu: NavigationMenu
) : ViewBinding {
    /**
     * Both getters return rootView itself, so no second view reference is held.
     */
    val drawerLayout: DrawerLayout get() = rootView
    val layout: DrawerLayout get() = rootView

    override fun getRoot(): View = rootView

    class MainMenu(
        val root: LinearLayout,
        val mainMenuNavRoutes: RecyclerView,
        val mainMenuBtnLogout: Button,
        val bMainMenuAddBelveto: Button
    )

    class NavigationMenu(
        val root: LinearLayout,
        val tvCompanyName: TextView,
        val menuItemUpgrade: TextView,
        val imgMenuIcon: ImageView
    )

    companion object {
        /**
         * Inflates with no parent and without attaching, so the caller decides where the root
         * goes.
         */
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            val root = inflater.inflate(R.layout.activity_main, null, false) as DrawerLayout
            val menu = root.findViewById<LinearLayout>(R.id.mainMenu)
            val navigation = root.findViewById<LinearLayout>(R.id.viewNavigationMenu)
            // The container is looked up from the root and the menu children from their menu view.
            // A missing required view stops the build with an exception before any binding exists.
            return ActivityMainBinding(
                root,
                required(root, R.id.container),
                MainMenu(
                    menu,
                    required(menu, R.id.mainMenuNavRoutes),
                    required(menu, R.id.mainMenuBtnLogout),
                    required(menu, R.id.bMainMenuAddBelveto)
                ),
                NavigationMenu(
                    navigation,
                    required(navigation, R.id.tvCompanyName),
                    required(navigation, R.id.menuItemUpgrade),
                    required(navigation, R.id.imgMenuIcon)
                )
            )
        }

        /**
         * Finds a child by id below parent. If it is absent, this throws a NullPointerException
         * naming the id's resource name, for example the full name of R.id.container. A layout
         * that lacks a view therefore fails at inflate, not at first use.
         */
        private fun <T : View> required(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
