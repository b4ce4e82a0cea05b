/*
 * Sets up the application process. attachBaseContext records a default language taken from the
 * display locale. onCreate then stores the running instance and installs the error consumer and
 * the default uncaught-exception handler. It also deletes a cached file once per install behind a
 * preference flag, builds a Calligraphy interceptor chain with a default font, and submits a
 * startup task to a shared background executor. scope builds the module container lazily, and
 * onTerminate disposes the owned resources.
 */
package com.belveto.passenger

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.apollographql.apollo.exception.ApolloNetworkException
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutorService
import unnamed.AppErrorConsumer
import unnamed.AppModule
import unnamed.AppUncaughtHandler
import unnamed.BackgroundExecutors
import unnamed.CollectionUtils
import unnamed.ErrorHooks
import unnamed.InterceptorChain
import unnamed.Lazies
import unnamed.LocalizedApplication
import unnamed.Logger2
import unnamed.Logger3
import unnamed.Owner
import unnamed.StartupTask
import unnamed.SynchronizedLazy
import unnamed.TextMatching
import unnamed.TextSuffixes

class App : LocalizedApplication() {
    private val logger = Logger2("App")
    private val resources = Owner()

    override fun getDefaultLocale(context: Context): Locale {
        val defaultLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale.getDefault(Locale.Category.DISPLAY)
        } else {
            // Fallback to English if the device's Android version is not supported
            Locale("en")
        }
        return defaultLocale
    }

    override fun attachBaseContext(base: Context) {
        // Runs before super.attachBaseContext, so defaultLanguage already holds the language code
        // (for example "fr" for a French display locale) when the superclass handles the base
        // context.
        val defaultLocale = getDefaultLocale(base)
        defaultLanguage = defaultLocale.language
        super.attachBaseContext(base)
    }

    /**
     * Network-related failures and InternalError are logged at warning level; everything else,
     * including a null throwable, is logged at error level.
     */
    fun logUncaughtException(thread: Thread?, throwable: Throwable?) {
        if (throwable is ApolloNetworkException || throwable is InternalError || throwable is SocketTimeoutException || throwable is UnknownHostException) {
            logger.warn("Exception in thread $thread", throwable)
        } else {
            logger.error("Exception in thread $thread", throwable)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logger.info("onConfigurationChanged $newConfig", null)
    }

    override fun onCreate() {
        super.onCreate()
        logger.info("onCreate", null)
        // Reading application before this assignment throws UninitializedPropertyAccessException,
        // because it is a lateinit property.
        application = this
        ErrorHooks.handler = AppErrorConsumer(this, 0)
        Thread.setDefaultUncaughtExceptionHandler(AppUncaughtHandler(this))

        val preferences = getSharedPreferences("google_bug", Context.MODE_PRIVATE)
        if (!preferences.contains("fixed")) {
            // Removes the stale ZoomTables.data file once
            File(filesDir, "ZoomTables.data").delete()
            // The flag is saved only after the delete call, so the delete is attempted again on
            // later launches until the flag is stored.
            preferences.edit().putBoolean("fixed", true).apply()
        }

        val fontAttrId = R.attr.fontPath
        val config = CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/SourceSansPro-Regular.ttf")
                .setFontAttrId(fontAttrId)
                .build()
        val interceptor = CalligraphyInterceptor(config)
        // Throws NullPointerException if the shared chain is null; this happens before the new
        // chain holding the font interceptor is built.
        Objects.requireNonNull(InterceptorChain.shared)
        val interceptors = ArrayList<Any>()
        interceptors.add(interceptor)
        InterceptorChain(CollectionUtils.copyToList(interceptors))
        val viewCreator = InterceptorChain.creator
        val executor: ExecutorService = BackgroundExecutors.executor
        executor.submit(StartupTask(this, 18))
    }

    override fun onTerminate() {
        resources.dispose()
        super.onTerminate()
    }

    /**
     * The container is created on the first read of this lazy value, not during onCreate.
     */
    val scope: SynchronizedLazy<Any> = Lazies.of {
        AppModule.container.create()
    } as SynchronizedLazy<Any>


    companion object {
        lateinit var application: App
            private set
        val isDebug = TextMatching.matches("com.belveto.passenger", "com.belveto.passenger", false)
        val devSuffix = TextSuffixes.resolve("com.belveto.passenger", ".dev")

        val appConfig = Logger3()

        // Starts as English and is replaced in attachBaseContext by the language of
        // getDefaultLocale.
        var defaultLanguage: String = Locale.ENGLISH.language
            private set
    }
}
