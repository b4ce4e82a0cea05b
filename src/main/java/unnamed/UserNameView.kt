package unnamed

/**
 * The name step of the login (UserNameFragment).
 */
interface UserNameView {
    fun reportInputError(t: Throwable)
}
