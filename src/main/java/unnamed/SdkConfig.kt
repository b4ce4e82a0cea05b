package unnamed

import com.facebook.FacebookSdk
import java.util.concurrent.atomic.AtomicLong

/**
 * The Facebook SDK's settings under the name its pieces here read.
 */
object SdkConfig {
    /** Bytes between two progress reports of an upload. */
    @JvmStatic
    val progressThreshold: AtomicLong
        get() = AtomicLong(FacebookSdk.getOnProgressThreshold())
}
