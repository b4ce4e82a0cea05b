package unnamed

/**
 * The login screen (LoginActivity).
 */
interface LoginView
