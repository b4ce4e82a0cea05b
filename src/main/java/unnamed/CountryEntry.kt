package unnamed

/**
 * An entry that names a country by its ISO code, e.g. "DE".
 */
interface CountryEntry {
    val countryCode: String
}
