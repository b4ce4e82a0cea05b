package unnamed

import android.os.Bundle

/**
 * The app's analytics sinks. The analytics services are not part of this build: events go to the
 * crash log, and there is no Facebook logger.
 */
object AnalyticsLogger {
    val analytics = EventLog("analytics")
    val facebookLogger: EventLog? = null
    val appEventsLogger: EventLog? get() = facebookLogger
    val logger = Logger("Analytics")

    class EventLog(val name: String) {
        fun logEvent(event: String, params: Bundle? = null) {
            CrashLogger.log("$name $event $params")
        }

        fun logEvent(event: String, valueToSum: Double) {
            CrashLogger.log("$name $event $valueToSum")
        }

        fun logPurchase(amount: java.math.BigDecimal, currency: java.util.Currency) {
            CrashLogger.log("$name purchase $amount $currency")
        }
    }
}
