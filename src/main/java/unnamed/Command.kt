/*
 * Builds a JSON message with Gson, encoding data to a string first, so it appears as a quoted JSON
 * string rather than a nested object.
 */
package unnamed

import com.google.gson.GsonBuilder

data class Command(val command: String, val identifier: String, val data: Map<String, Any?>) {
    fun toJson(): String {
        val gson = GsonBuilder().create()
        val msgMap = LinkedHashMap<String, Any?>().apply {
            put("command", command)
            put("identifier", identifier)
            // An empty map leaves the data key out entirely.
            if (data.isNotEmpty())
                put("data", gson.toJson(data))
        }
        return gson.toJson(msgMap)
    }
}
