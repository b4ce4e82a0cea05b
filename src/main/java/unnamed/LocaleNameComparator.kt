package unnamed

import java.text.Collator
import java.util.Locale

/**
 * Orders entries by the display name of their country code, using the given [Collator].
 */
class LocaleNameComparator<T>(private val collator: Collator) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // An empty language plus the country code gives the country's name in the default locale.
        // Elements that are not CountryEntry throw ClassCastException.
        val aKey = collator.getCollationKey(Locale("", (a as CountryEntry).countryCode as String).displayName)
        val bKey = collator.getCollationKey(Locale("", (b as CountryEntry).countryCode as String).displayName)
        return compareValues(aKey, bKey)
    }
}
