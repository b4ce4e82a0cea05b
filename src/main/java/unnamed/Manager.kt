package unnamed

/**
 * The selection manager of a text field, as the context-menu host ([Host]) receives it. Compose's
 * own (TextFieldSelectionManager) is internal to foundation; on Android the host shows no menu of
 * its own, so it reads nothing from the manager.
 */
class Manager
