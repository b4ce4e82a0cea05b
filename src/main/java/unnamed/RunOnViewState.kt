package unnamed

/**
 * Runs the view update while the screen has its view (BaseFragment.runSafely).
 */
fun BaseFragment.runOnViewState(block: () -> Any?) = runSafely { block() }
