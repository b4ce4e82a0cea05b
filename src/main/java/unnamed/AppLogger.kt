package unnamed

/**
 * The logger of screens and presenters; Java callers cast their logger to it.
 */
class AppLogger(tag: String) : Logger(tag)
