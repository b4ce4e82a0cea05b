package unnamed

import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.File
import org.json.JSONArray

/**
 * Lenient reads of pushed JSON (ResponseMapper.mapOrder, mapMessage): a JSON null, or a value of
 * another kind, reads as null. Also the Facebook SDK's stored reports (DispatchingToggle.java).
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

    /** Where the Facebook SDK stores its crash and error reports. */
    @JvmStatic
    fun getCrashReportDir(): File? = InstrumentUtility.getInstrumentReportDir()

    /** Uploads stored reports of one type; the callback gets the server's answer. */
    @JvmStatic
    fun uploadReports(type: String, reports: JSONArray, callback: GraphRequest.Callback) =
        InstrumentUtility.sendReports(type, reports, callback)
}
