/*
 * Two target apps whose toString is the lowercase name; fromString maps a string back by comparing
 * it with each toString.
 */
package unnamed

enum class TargetApp private constructor(private val targetApp: String) {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    override fun toString(): String {
        return targetApp
    }

    companion object {
        @JvmStatic
        fun fromString(type: String?): TargetApp {
            return resolve(type)
        }

        // Falls back to FACEBOOK when no value matches
        fun resolve(type: String?): TargetApp {
            // The match is case-sensitive, so null, unknown or differently cased input such as
            // "Instagram" yields FACEBOOK.
            for (value in values()) {
                if (value.toString() == type) {
                    return value
                }
            }
            return FACEBOOK
        }
    }
}
