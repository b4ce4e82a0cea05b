/*
 * Kotlin alias of MenuItemHolder, not android.view.MenuItem, which MenuWrapper imports by name.
 */
package unnamed

typealias MenuItem = MenuItemHolder
