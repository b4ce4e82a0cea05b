package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One shared background thread for start-up work.
 */
object BackgroundExecutors {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
