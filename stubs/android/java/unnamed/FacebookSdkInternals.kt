/*
 * Stand-ins for Facebook SDK internals under the names DispatchingToggle.java (its Facebook kinds)
 * calls: feature switches, crash/error/ANR report handling and the app-event trackers. The Facebook
 * SDK is not rebuilt: these are plain stand-ins with only the members that file calls. Where
 * facebook-core 16.0.0 (served, in pom.xml) has a public step for the work, they hand on to it;
 * the rest only keeps its flags.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import java.io.File
import java.io.FilenameFilter
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/** The SDK's feature switches. No gatekeeper server answers here, so every feature is off. */
object FeatureManager {
    interface Listener {
        fun onFeatureToggled(enabled: Boolean)
    }

    enum class Feature { CrashReport, ErrorReport, AnrReport, CrashShield, ThreadCheck }

    @JvmStatic
    fun isEnabled(feature: Feature): Boolean = false

    /** Tells the listener at once whether the feature is on. */
    @JvmStatic
    fun register(feature: Feature, listener: Listener) = listener.onFeatureToggled(isEnabled(feature))
}

/** The ANR report sender: start() uploads the stored ANR reports. */
object Watchdog {
    @JvmField
    val started = AtomicBoolean(false)

    @JvmStatic
    fun start() = ANRHandler.sendANRReports()
}

/** The ANR check that runs every 500 ms on its own daemon thread. */
object Scheduler {
    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "anr-check").apply { isDaemon = true }
    }

    @JvmField
    val task = Runnable {
        if (FacebookSdk.isInitialized()) {
            val manager = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            manager?.let { ANRDetector.checkProcessError(it) }
        }
    }
}

/** Owner of the session-tracking setup, whose failures SafeCall counts. */
object SessionSetup

object SessionTracker {
    @JvmField
    val listeners: MutableList<SessionListener> = CopyOnWriteArrayList()

    /** Nothing is queued in the stand-in, so there is nothing to hand on. */
    @JvmStatic
    fun flush() {
    }
}

class SessionListener

object EventTracker

object SdkRunnables {
    @JvmField
    val flushTask = Runnable { }

    @JvmField
    val logTask = Runnable { }
}

object ActivityTracker {
    @JvmField
    var enabled = false

    fun start() {
    }
}

object PredictionModel

object SessionReporter {
    @JvmField
    var enabled = false

    fun start() {
    }
}

object InstallTracker {
    @JvmField
    val enabled = AtomicBoolean(false)

    @JvmStatic
    fun start() {
    }
}

/** The answer to the cloud-bridge settings request, logged. */
object RequestCallbacks : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        DebugLogger.log(DebugLogCategory.APP_EVENTS, "ce", "Cloud bridge settings: %s", response)
    }
}

/** The SDK's logger: a category is the LoggingBehavior of the same name. */
object DebugLogger {
    @JvmField
    val companion = this

    fun log(category: DebugLogCategory, tag: String, format: String, vararg args: Any) =
        Logger.Companion.log(LoggingBehavior.valueOf(category.name), tag, format, *args)
}

object StackTraces {
    @JvmStatic
    fun toStackTraceString(error: Throwable): String = Log.getStackTraceString(error)
}

object FeatureGate

object AutoLogTracker {
    @JvmField
    val enabled = AtomicBoolean(false)
}

/**
 * The process-wide crash handler: an SDK crash is saved as a crash report, then every crash goes
 * on to the handler that was there before.
 */
class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        if (InstrumentUtility.isSDKRelatedException(error)) {
            InstrumentData.Builder.build(error, InstrumentData.Type.CrashReport).save()
        }
        previous?.uncaughtException(thread, error)
    }

    companion object Installer {
        const val TAG = "CrashHandler"

        @JvmField
        val INSTANCE = this

        @JvmField
        var installed: CrashHandler? = null

        /** Stored crash reports stay on the device: the stand-in sends none. */
        fun install() {
        }
    }
}

/** The crash-shield switch of the exception analyzer. */
object ComposableLambdaFactory {
    @JvmField
    var crashShieldEnabled = false
}

object ReportFilters {
    @JvmField
    val CRASH_FILTER = FilenameFilter { _, name ->
        name.matches(Regex(String.format("^%s[0-9]+.json$", InstrumentUtility.CRASH_SHIELD_PREFIX)))
    }

    @JvmField
    val ERROR_FILTER = FilenameFilter { _, name ->
        name.matches(Regex(String.format("^%s[0-9]+.json$", InstrumentUtility.ERROR_REPORT_PREFIX)))
    }
}

/** A stored crash-shield report. */
class CrashShieldReport(private val data: InstrumentData) {
    fun isValid() = data.isValid

    fun clear() = data.clear()

    override fun toString() = data.toString()

    companion object {
        @JvmField
        val COMPANION = this

        fun fromFile(file: File) = CrashShieldReport(InstrumentData.Builder.load(file))
    }
}

/** A stored error report: data is its content (null when unreadable), key its file name. */
class ErrorReport(file: File) {
    internal val report = ErrorReportData(file)

    @JvmField
    val data: JSONObject? = if (report.isValid) report.parameters else null

    @JvmField
    val key: String? = file.name

    fun clear() = report.clear()

    override fun toString() = report.toString()
}

object ErrorReportComparators {
    /** Newest report first. */
    @JvmField
    val TIMESTAMP = Comparator<ErrorReport> { a, b -> a.report.compareTo(b.report) }
}

object SortUtils {
    @JvmStatic
    fun <T> sort(list: MutableList<T>, comparator: Comparator<in T>) = Collections.sort(list, comparator)
}

/**
 * The answer to an upload of stored reports (kind 3: one crash-shield report, kind 4: a list of
 * error reports): once the server took them without error, they are deleted.
 */
class OnLoad(private val uploaded: Any, private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        if (response.error != null) return
        when (kind) {
            3 -> (uploaded as CrashShieldReport).clear()
            else -> (uploaded as List<*>).forEach { (it as ErrorReport).clear() }
        }
    }
}
