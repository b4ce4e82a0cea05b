/*
 * Gives each class a tagged logger whose every method, aliases included, ends in App.appConfig.log
 * with an android.util.Log priority, the tag, an optional message and an optional throwable. Short
 * names such as e, d, log and logError only forward to debug or error, and the companion's static
 * forms forward to the instance methods for Java callers.
 */
package unnamed

import android.util.Log
import com.belveto.passenger.App

/**
 * Tag logger: every call goes to the app's log settings (App.appConfig, Logger3) under this tag.
 */
open class Logger(val tag: String) {

    fun verbose(message: String, throwable: Throwable? = null) = App.appConfig.log(Log.VERBOSE, tag, message, throwable)

    fun debug(message: String, throwable: Throwable? = null) = App.appConfig.log(Log.DEBUG, tag, message, throwable)

    fun info(message: String, throwable: Throwable? = null) = App.appConfig.log(Log.INFO, tag, message, throwable)

    fun warn(message: String, throwable: Throwable? = null) = App.appConfig.log(Log.WARN, tag, message, throwable)

    /**
     * Logs the throwable alone; the message passed on is null.
     */
    fun warn(throwable: Throwable) = App.appConfig.log(Log.WARN, tag, null, throwable)

    fun error(message: String, throwable: Throwable? = null) = App.appConfig.log(Log.ERROR, tag, message, throwable)

    fun error(throwable: Throwable) = App.appConfig.log(Log.ERROR, tag, null, throwable)

    fun exception(throwable: Throwable) = error(throwable)

    fun log(message: String, throwable: Throwable?) = debug(message, throwable)

    fun e(message: String, throwable: Throwable?) = error(message, throwable)

    fun d(message: String, throwable: Throwable?) = debug(message, throwable)

    fun log(message: String) = debug(message)

    fun logError(throwable: Throwable) = error(throwable)

    /**
     * An analytics event; it goes to the log.
     */
    fun logEvent(event: String, params: Any?) = info("event $event ${params ?: ""}")

    /**
     * Static forms take the logger as an argument; log and logMessage both record at debug
     * priority, and v at verbose.
     */
    companion object {
        @JvmStatic
        fun debug(logger: Logger, message: String) = logger.debug(message)

        @JvmStatic
        fun info(logger: Logger, message: String) = logger.info(message)

        @JvmStatic
        fun v(logger: Logger, message: String) = logger.verbose(message)

        @JvmStatic
        fun log(logger: Logger, message: String) = logger.debug(message)

        @JvmStatic
        fun logMessage(logger: Logger, message: String) = logger.debug(message)
    }
}
