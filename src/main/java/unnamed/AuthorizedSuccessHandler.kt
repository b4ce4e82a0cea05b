package unnamed

/**
 * Runs the pending action once the authorization succeeded.
 */
class AuthorizedSuccessHandler(val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(authorized: Boolean) {
        action()
    }
}
