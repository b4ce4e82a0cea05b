package unnamed

/**
 * A row of the main menu: icon and title resources, and what a click does.
 */
class MenuItemHolder(val icon: Int, val title: Int, val action: () -> Unit)
