package unnamed

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.belveto.passenger.presentation.main.MainActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's activities: a tagged logger, subscriptions that end with the activity, and
 * the app's ViewPump (Calligraphy fonts) on every inflation.
 */
abstract class BaseActivity(tag: String) : AppCompatActivity(), BaseScreen {
    @JvmField
    val logger = AppLogger(tag)
    @JvmField
    val disposables = CompositeDisposable()
    val logTag: Logger get() = logger

    override val host: LifecycleOwner get() = this

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug("onCreate")
        current = this
    }

    override fun onResume() {
        super.onResume()
        current = this
    }

    override fun onDestroy() {
        disposables.dispose()
        if (current === this) current = null
        super.onDestroy()
    }

    companion object {
        private var current: BaseActivity? = null

        /**
         * The activity on screen, or the last one resumed.
         */
        @JvmStatic
        fun current(): BaseActivity? = current

        @JvmStatic
        fun checkAuthorization(activity: MainActivity, action: () -> Unit) = activity.runAuthorized(action)
    }
}
