package unnamed

/**
 * Provides a value; handed out by [ProviderGetter].
 */
interface ValueProvider
