package unnamed

/**
 * The screen that holds the main menu (MainActivity).
 */
interface MainMenuView
