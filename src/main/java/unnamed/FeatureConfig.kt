/*
 * Turns a JSON object into FeatureConfig entries held in one shared static registry.
 * FeatureParser.parse reads each top-level key and takes the nested object's "k" string as
 * comma-separated names and its "v" string as the value. The getters go through SafeCall. They
 * return null when SafeCall reports the class disabled, or when a caught throwable is passed to
 * its handler.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArraySet

import org.json.JSONObject

class FeatureConfig(private val key: String, private val names: List<String>, private val value: String) {

    fun getKey(): String? {
        if (SafeCall.isDisabled(this)) {
            return null
        }
        try {
            return key
        } catch (e: Throwable) {
            SafeCall.handleThrowable(e, this)
            return null
        }
    }

    fun getNames(): List<String>? {
        if (SafeCall.isDisabled(this)) {
            return null
        }
        try {
            // Hands out a copy, so callers cannot change the stored names list.
            return ArrayList(names) as List<String>
        } catch (e: Throwable) {
            SafeCall.handleThrowable(e, this)
            return null
        }
    }

    companion object {
        val PARSER = FeatureParser()
        /**
         * FeatureConfig does not override equals, so parsing the same key twice adds two separate
         * entries.
         */
        private val REGISTRY = CopyOnWriteArraySet<FeatureConfig>()

        fun getRegistry(): Set<FeatureConfig>? {
            if (SafeCall.isDisabled(FeatureConfig::class.java)) {
                return null
            }
            try {
                return REGISTRY
            } catch (e: Throwable) {
                SafeCall.handleThrowable(e, FeatureConfig::class.java)
                return null
            }
        }
    }

    class FeatureParser {

        fun parse(json: JSONObject) {
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next() as String
                // A key whose value is not a JSON object is skipped.
                val obj = json.optJSONObject(key) ?: continue
                val namesStr = obj.optString("k")
                val value = obj.optString("v")
                // An empty "k" is skipped. "a,b" becomes the names ["a", "b"].
                if (namesStr.length == 0) {
                    continue
                }
                val registry = getRegistry()

                (registry as CopyOnWriteArraySet<FeatureConfig>).add(FeatureConfig(key, namesStr.split(","), value))
            }
        }
    }
}
