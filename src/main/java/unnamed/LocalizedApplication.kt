package unnamed

import android.app.Application
import android.content.Context
import java.util.Locale

/**
 * Application base that makes getDefaultLocale the process locale before anything else runs.
 */
abstract class LocalizedApplication : Application() {
    abstract fun getDefaultLocale(context: Context): Locale

    override fun attachBaseContext(base: Context) {
        Locale.setDefault(getDefaultLocale(base))
        super.attachBaseContext(base)
    }
}
