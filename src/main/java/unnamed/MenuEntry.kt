/*
 * Another name for MenuItemHolder, so MenuEntry and MenuItemHolder are one type.
 */
package unnamed

typealias MenuEntry = MenuItemHolder
