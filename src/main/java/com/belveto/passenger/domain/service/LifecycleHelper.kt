/*
 * Tracks whether the app is in the foreground and starts or stops its live connections to match.
 * On resume it sets the flag, logs an app_open event, tells the configuration listener about the
 * foreground state and pushes runtime data. It then connects the socket only when a user is
 * stored, and starts the order and message repositories. On pause it undoes these steps. Every
 * dependency is resolved from AppModule the first time it is used, and the other lifecycle
 * callbacks do nothing.
 */
package com.belveto.passenger.domain.service

import android.os.Bundle
import unnamed.AppLifecycleOwner
import unnamed.AppModule
import unnamed.ConfigurationListener
import unnamed.CrashReporter
import unnamed.ForegroundCallbacks
import unnamed.LazyFactory
import unnamed.Logger2
import unnamed.MessageRepository
import unnamed.OrderRepository
import unnamed.PreferenceStore
import unnamed.SocketClient

object LifecycleHelper : ForegroundCallbacks {
    private val LOG = Logger2("LifecycleHelper")
    /**
     * MessagingService reads this when logging notification payloads; only the resume and pause
     * callbacks change it.
     */
    var isForeground = false
        private set
    private val socketClient = LazyFactory.create<SocketClient>(AppModule::socketClient)
    private val serviceController = LazyFactory.create<OrderRepository>(AppModule::orderRepository)
    private val trackerController =
        LazyFactory.create<MessageRepository>(AppModule::messageRepository)
    private val preferences = LazyFactory.create<ConfigurationListener>(AppModule::configurationListener)
    val prefs: ConfigurationListener get() = preferences.value

    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onResume(owner: AppLifecycleOwner) {
        Logger2.debug(LOG, "onResume $owner")
        isForeground = true
        CrashReporter.logEvent("app_open",
            Bundle().apply { putInt("app_version", -1) })
        prefs.setForeground(true)
        prefs.pushRuntime()

        if (PreferenceStore.hasUser()) {
            socketClient.value.connect()
        }
        serviceController.value.start()
        trackerController.value.start()
    }

    override fun onPause(owner: AppLifecycleOwner) {
        Logger2.debug(LOG, "onPause $owner")
        isForeground = false
        prefs.setForeground(false)
        // Runs whether or not onResume connected, because that connect depended on a stored user.
        socketClient.value.disconnect()
        serviceController.value.stop()
        trackerController.value.stop()
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
}
