/*
 * Null-tolerant gson reads: JSON null gives a null string, and a non-object gives a null object.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun JsonElement.asStringOrNull(): String? = if (isJsonNull) null else asString

fun JsonElement.asJsonObjectOrNull(): JsonObject? = if (isJsonObject) asJsonObject else null
