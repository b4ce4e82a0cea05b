/*
 * Holds a channel name and a parameter map, and builds a JSON form of both once, at construction.
 * The JSON includes the channel name under the "channel" key, which replaces any "channel" entry
 * in params. Keys are sorted through a TreeMap, so the output does not depend on the order of the
 * map. Equality and hashing use only channel and params.
 */
package unnamed

import com.google.gson.GsonBuilder
import java.util.TreeMap

/**
 * Channel with parameters
 */
class ApiChannel(
        val channel: String = "PassengerApiChannel",
        val params: Map<String, Any> = emptyMap()
) {
    /**
     * Params together with the channel name, as JSON with sorted keys
     */
    val encodedParams: String =
        GsonBuilder()
                .create()
                .toJson(TreeMap(params.toMutableMap().apply { put("channel", channel) }))

    override fun toString(): String = "Channel(channel=$channel, params=$params)"

    /**
     * Two channels are equal when their names and params maps are equal; encodedParams is built
     * from both, so it needs no check of its own.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ApiChannel) {
            return false
        }

        if (channel != other.channel) {
            return false
        }
        if (params != other.params) {
            return false
        }

        return true
    }

    /**
     * Uses the usual 31-multiplier mix of the two fields, so equal channels also hash alike.
     */
    override fun hashCode(): Int {
        var hc = channel.hashCode()
        hc = 31 * hc + params.hashCode()
        return hc
    }
}
