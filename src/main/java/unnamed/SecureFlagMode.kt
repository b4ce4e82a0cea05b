package unnamed

/**
 * How the secure flag of a cookie is chosen; Inherit keeps the one of the page.
 */
enum class SecureFlagMode {
    Inherit
}
