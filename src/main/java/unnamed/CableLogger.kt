package unnamed

import android.util.Log

/**
 * The cable socket classes' tag logger, to logcat. It stands in for the app's Logger (Logger.kt,
 * not in the build yet) with the same calls; the cable files import it as Logger, so once
 * Logger.kt compiles, dropping those import lines and this file points them at it.
 */
open class CableLogger(val tag: String) {

    fun verbose(message: String, throwable: Throwable? = null) = Log.v(tag, message, throwable)

    fun debug(message: String, throwable: Throwable? = null) = Log.d(tag, message, throwable)

    fun info(message: String, throwable: Throwable? = null) = Log.i(tag, message, throwable)

    fun warn(message: String, throwable: Throwable? = null) = Log.w(tag, message, throwable)

    fun error(message: String, throwable: Throwable? = null) = Log.e(tag, message, throwable)

    fun error(throwable: Throwable) = Log.e(tag, throwable.toString(), throwable)

    fun exception(throwable: Throwable) = error(throwable)

    companion object {
        @JvmStatic
        fun info(logger: CableLogger, message: String) = logger.info(message)
    }
}
