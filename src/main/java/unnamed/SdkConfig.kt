package unnamed

import com.facebook.FacebookSdk
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong

/**
 * The Facebook SDK's settings under the name its pieces here read.
 */
object SdkConfig {
    /** Bytes between two progress reports of an upload. */
    @JvmStatic
    val progressThreshold: AtomicLong
        get() = AtomicLong(FacebookSdk.getOnProgressThreshold())

    /** Set once by the feature switches (DispatchingToggle kinds 3 to 5); never cleared. */
    @JvmField
    var autoLogEnabled = false

    @JvmField
    var secondFlagEnabled = false

    @JvmField
    var thirdFlagEnabled = false

    @JvmStatic
    fun isInitialized(): Boolean = FacebookSdk.isInitialized()

    @JvmStatic
    fun getExecutor(): Executor = FacebookSdk.getExecutor()

    @JvmStatic
    fun getApplicationId(): String = FacebookSdk.getApplicationId()
}
