/*
 * Holds cookie and cache settings: whether cookies are enabled, whether cookies and cache are
 * removed on exit, a secure flag policy, and HttpOnly, session-only and secure flags. Instances
 * are immutable and compare by value over all seven fields.
 */
package unnamed

class CookieConfig(
    val isEnabled: Boolean,
    val isCookiesRemovedOnExit: Boolean,
    val isCacheRemovedOnExit: Boolean,
    val securePolicy: SecureFlagMode,
    val isHttpOnly: Boolean,
    val isSessionOnly: Boolean,
    val isSecure: Boolean,
) {
    /**
     * Gives defaults for six settings and always passes false for isSecure, so CookieConfig()
     * yields cookies disabled, removal on exit, the Inherit policy, and HttpOnly and session-only
     * both set.
     */
    constructor(
        isEnabled: Boolean = false,
        isCookiesRemovedOnExit: Boolean = true,
        isCacheRemovedOnExit: Boolean = true,
        securePolicy: SecureFlagMode = SecureFlagMode.Inherit,
        isHttpOnly: Boolean = true,
        isSessionOnly: Boolean = true,
    ) : this(
        isEnabled,
        isCookiesRemovedOnExit,
        isCacheRemovedOnExit,
        securePolicy,
        isHttpOnly,
        isSessionOnly,
        false
    )

    /**
     * Checks identity, then type, then each field in declaration order, and returns false at the
     * first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CookieConfig) return false
        if (isEnabled != other.isEnabled) return false
        if (isCookiesRemovedOnExit != other.isCookiesRemovedOnExit) return false
        if (isCacheRemovedOnExit != other.isCacheRemovedOnExit) return false
        if (securePolicy != other.securePolicy) return false
        if (isHttpOnly != other.isHttpOnly) return false
        if (isSessionOnly != other.isSessionOnly) return false
        return isSecure == other.isSecure
    }

    // Starts from isCookiesRemovedOnExit and mixes it in a second time after isEnabled.
    override fun hashCode(): Int {
        var result = isCookiesRemovedOnExit.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + isCookiesRemovedOnExit.hashCode()
        result = 31 * result + isCacheRemovedOnExit.hashCode()
        result = 31 * result + securePolicy.hashCode()
        result = 31 * result + isHttpOnly.hashCode()
        result = 31 * result + isSessionOnly.hashCode()
        // Every field mixed into the hash is also compared in equals, so equal configs always
        // produce equal hashes.
        result = 31 * result + isSecure.hashCode()
        return result
    }
}
