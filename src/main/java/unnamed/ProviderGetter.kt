package unnamed

/**
 * Returns the same captured ValueProvider on every call.
 */
class ProviderGetter(val provider: ValueProvider) : () -> ValueProvider {
    override fun invoke(): ValueProvider {
        return provider
    }
}
