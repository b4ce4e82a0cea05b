package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Lenient reads of pushed JSON (ResponseMapper.mapOrder, mapMessage): a JSON null, or a value of
 * another kind, reads as null.
 */
object ExceptionHandler {
    @JvmStatic
    fun getString(element: JsonElement?): String? =
        element?.takeIf { it.isJsonPrimitive }?.asString

    @JvmStatic
    fun getInt(element: JsonElement?): Int? =
        element?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt

    @JvmStatic
    fun getBoolean(element: JsonElement?): Boolean? =
        element?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }?.asBoolean

    @JvmStatic
    fun getObject(element: JsonElement?): JsonObject? =
        element?.takeIf { it.isJsonObject }?.asJsonObject
}
