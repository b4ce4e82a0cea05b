package unnamed

import com.google.gson.JsonObject
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Picks a subscription's pushes out of the socket's shared data stream: a push belongs to the
 * subscription when its data holds the subscription's id as a key, and is handed on as data[id].
 */
class TypeSelector(private val type: String) : Predicate<JsonObject>, Function<JsonObject, JsonObject> {
    override fun test(data: JsonObject): Boolean = data.get(type)?.isJsonObject == true

    override fun apply(data: JsonObject): JsonObject = data.getAsJsonObject(type)
}
