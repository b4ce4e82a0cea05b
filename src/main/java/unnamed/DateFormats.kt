package unnamed

import android.content.Context
import android.text.format.DateUtils

object DateFormats {
    /**
     * Date and time of a moment in milliseconds, in the device's format.
     */
    fun formatDate(context: Context, timestamp: Long): String =
        DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
}
