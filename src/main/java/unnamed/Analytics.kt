package unnamed

import android.os.Bundle

/**
 * The screens' analytics events (clicks, store prompt); they go to the app's analytics sink,
 * AnalyticsLogger.analytics.
 */
object Analytics {
    fun logEvent(event: String, params: Bundle?) = AnalyticsLogger.analytics.logEvent(event, params)
}
