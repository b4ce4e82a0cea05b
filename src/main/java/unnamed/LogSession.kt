package unnamed

import android.util.Log
import com.belveto.passenger.data.model.User

/**
 * The remote log session of Logger3: records at levels 0 (verbose) to 4 (error), tagged with the
 * current user. The remote log service is not part of this build, so records go to logcat.
 */
object LogSession {
    var user: User? = null

    fun record(level: Int, tag: String, message: String) {
        Log.println(Log.VERBOSE + level, "LogSession", "[${user?.id}] $tag: $message")
    }
}
