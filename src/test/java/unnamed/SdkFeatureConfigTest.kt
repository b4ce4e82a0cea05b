/*
 * Feeds one JSON object to FeatureConfig.PARSER and checks that only "sdk_email" becomes a rule,
 * with its "k" value split on commas into names. "sdk_skip", whose "k" is empty, and "sdk_flat",
 * whose value is a plain string, register nothing.
 */
package unnamed

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class SdkFeatureConfigTest {
    @Test
    fun parseRegistersRulesWithNamesSplitOnCommas() {
        FeatureConfig.PARSER.parse(
            JSONObject("""{"sdk_email":{"k":"email,mail","v":"x"},"sdk_skip":{"k":""},"sdk_flat":"v"}""")
        )
        // Only keys with the "sdk_" prefix are compared, so other entries in the registry do not
        // affect the result.
        val rules = FeatureConfig.getRegistry()!!.filter { it.getKey()!!.startsWith("sdk_") }
        assertEquals(listOf("sdk_email"), rules.map { it.getKey() })
        assertEquals(listOf("email", "mail"), rules.single().getNames())
    }
}
