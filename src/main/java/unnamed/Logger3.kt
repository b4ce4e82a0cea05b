/*
 * Routes log messages by Android log level to two sinks: a line written to the crash log with a
 * level-letter prefix, and a record in the remote log session. Messages below minLevel are dropped
 * before either sink is called. An Exception thrown while recording remotely is written to the
 * crash log instead of reaching the caller. A throwable is logged as its class name plus message,
 * and remotely also with selected stack frames.
 */
package unnamed

import android.util.Log
import com.belveto.passenger.data.model.User

/**
 * Writes messages at or above [minLevel] to the crash log and the remote log session.
 */
class Logger3 {

    companion object {
        /**
         * With minLevel at its default of Log.INFO (4), debug calls at Log.DEBUG (3) write
         * nothing.
         */
        fun debug(logger: Logger3, tag: String, message: String) {
            logger.log(Log.DEBUG, tag, message)
        }

        fun info(logger: Logger3, tag: String, message: String) {
            logger.log(Log.INFO, tag, message)
        }
    }

    /**
     * The level is checked before message() runs, so the string is never built for a filtered
     * level.
     */
    fun logLazy(level: Int, tag: String, message: () -> String) {
        if (level >= minLevel) {
            log(level, tag, message())
        }
    }

    /**
     * message and throwable are handled separately: a null message still logs the throwable, and
     * passing both writes two crash-log entries. A level outside VERBOSE through ERROR passes the
     * threshold but finds no sink, so nothing is written.
     */
    fun log(level: Int, tag: String, message: String?, throwable: Throwable? = null) {
        message?.let { messageStr ->
            if (level >= minLevel) {
                prefixedSinks[level]?.invoke(tag, messageStr)
                try {
                    // If recording throws, the exception's class and message go to the crash log
                    // at the same level.
                    remoteSinks[level]?.invoke(tag, messageStr)
                } catch (e: Exception) {
                    prefixedSinks[level]?.invoke(tag, e.javaClass.name + ": " + e.message)
                }
            }
        }

        throwable?.let {  throwableStr ->
            val message = throwableStr.javaClass.canonicalName + ": " + throwableStr.message
            if (level >= minLevel) {
                prefixedSinks[level]?.invoke(tag, message)
                try {
                    // Sends two records: the summary, then only the stack frames whose class name
                    // contains the marker string, joined with colons. If no frame matches, the
                    // second record is an empty string.
                    remoteSinks[level]?.let { remoteSink ->
                        remoteSink(tag, message)
                        // Only the frames from the app's own classes
                        remoteSink(tag,
                            throwableStr.stackTrace.filter { stackTraceElement ->
                                stackTraceElement.className.contains("acmeride")
                            }.joinToString(":"))
                    }
                } catch (e: Exception) {
                    prefixedSinks[level]?.invoke(tag, e.javaClass.name + ": " + e.message)
                }
            }
        }
    }

    /**
     * Attaches [user] to the remote log session.
     */
    fun setUser(user: User) {
        // This is logged at INFO before the user is stored, so it appears only while minLevel is
        // INFO or lower.
        info(
            this,
            "Logger",
            "setUser ${user.id}"
        )

        LogSession.user = user
    }

    /**
     * Uses the Android level constants: setting Log.WARN (5) also drops INFO (4) and DEBUG (3).
     */
    var minLevel = Log.INFO

    val logcatSinks = mapOf<Int, (tag: String, message: String) -> Int>(
        Log.VERBOSE to Log::v,
        Log.DEBUG to Log::d,
        Log.INFO to Log::i,
        Log.WARN to Log::w,
        Log.ERROR to Log::e
    )

    /**
     * Each crash-log entry is the level letter, a slash, the tag, a space and the message, for
     * example "I/Logger setUser 42".
     */
    val prefixedSinks = mapOf<Int, (tag: String, message: String) -> Unit>(
        Log.VERBOSE to { tag, msg -> CrashLogger.log("V/$tag $msg") },
        Log.DEBUG to { tag, msg -> CrashLogger.log("D/$tag $msg") },
        Log.INFO to { tag, msg -> CrashLogger.log("I/$tag $msg") },
        Log.WARN to { tag, msg -> CrashLogger.log("W/$tag $msg") },
        Log.ERROR to { tag, msg -> CrashLogger.log("E/$tag $msg") }
    )

    /**
     * Remote levels are renumbered 0 to 4, from VERBOSE through ERROR.
     */
    val remoteSinks = mapOf<Int, (tag: String, message: String) -> Unit>(
        Log.VERBOSE to { tag, msg -> LogSession.record(0, tag, msg) },
        Log.DEBUG to { tag, msg -> LogSession.record(1, tag, msg) },
        Log.INFO to { tag, msg -> LogSession.record(2, tag, msg) },
        Log.WARN to { tag, msg -> LogSession.record(3, tag, msg) },
        Log.ERROR to { tag, msg -> LogSession.record(4, tag, msg) }
    )

}
