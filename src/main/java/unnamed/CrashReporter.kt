package unnamed

import android.os.Bundle
import com.belveto.passenger.data.model.User

/**
 * Events for the crash-reporting service, which is not part of this build: they go to the crash
 * log.
 */
object CrashReporter {
    fun logEvent(name: String, params: Bundle?) {
        CrashLogger.log("event $name $params")
    }

    val log = Logger("CrashReporter")

    /** The user the crash reports are about (TaggedConsumer kind 2): to the crash log. */
    fun identify(user: User) = CrashLogger.log("user ${user.id}")

    /** The map screen reaches the reporter as CrashReporter.instance. */
    val instance get() = this

    /** A device state value (ConfigurationReceiver), kept as a custom key of the crash reports. */
    fun setBoolean(name: String, value: Boolean?) = crashlytics().setCustomKey(name, value.toString())

    fun setString(name: String, value: String?) = crashlytics().setCustomKey(name, value.toString())

    fun crashlytics(): CustomKeys = CustomKeys

    /** The crash reports' custom keys: like the events, they go to the crash log. */
    object CustomKeys {
        fun setCustomKey(key: String, value: Any) {
            log.verbose("setValue $key=$value")
            CrashLogger.log("key $key=$value")
        }
    }
}
