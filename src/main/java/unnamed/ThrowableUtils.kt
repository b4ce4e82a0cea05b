package unnamed

/**
 * Small helpers of the API layer.
 */
object ThrowableUtils {
    /** The time now in epoch milliseconds, the unit of the server's ping (PingQuery). */
    @JvmStatic
    fun now(): Long = nowMillis()

    /**
     * Each region libphonenumber knows, with its calling code, by region.
     */
    @JvmStatic
    fun countryCodes(): Map<String, Int> {
        val util = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
        return util.supportedRegions.sorted().associateWith { util.getCountryCodeForRegion(it) }
    }

    /**
     * The region's flag (its two regional indicator letters), or "" for no region.
     */
    @JvmStatic
    fun countryName(region: String): String {
        if (region.length != 2 || !region.all { it in 'A'..'Z' }) return ""
        return region.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }
}
