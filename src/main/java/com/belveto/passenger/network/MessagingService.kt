/*
 * Receives Firebase Cloud Messaging callbacks and dispatches each data message by its "type"
 * field. Chat messages go to the shared messageSubject when it has a subscriber, and otherwise
 * into the pending notification queue. Order events become notifications. Other types trigger
 * fetches, pings, a socket reconnect or a runtime push through lazily resolved dependencies, and
 * their results go to handler objects built around this service. A refreshed token is stored in
 * shared preferences under FIREBASE_TOKEN.
 */
package com.belveto.passenger.network

import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.belveto.passenger.data.model.Message
import com.belveto.passenger.domain.service.LifecycleHelper
import com.belveto.passenger.presentation.main.MainActivity
import unnamed.AppModule
import unnamed.ConfigurationListener
import unnamed.CurrentOrderHandler
import unnamed.CurrentOrderSource
import unnamed.FetchOrderErrorHandler
import unnamed.LazyFactory
import unnamed.Logger2
import unnamed.MessageRepository
import unnamed.NotificationHelper
import unnamed.OrderRepository
import unnamed.PingErrorHandler
import unnamed.PingLogErrorHandler
import unnamed.PingLogSuccessHandler
import unnamed.PingOtherErrorHandler
import unnamed.PingOtherSuccessHandler
import unnamed.PingSuccessHandler
import unnamed.PreferenceStore
import unnamed.ResetSelectionLambda
import unnamed.SetOrderAction
import unnamed.SettingsHandler
import unnamed.SettingsRepository
import unnamed.SocketClient
import unnamed.SwipeQueue
import unnamed.observeOnMain
import io.reactivex.rxkotlin.subscribeBy
import unnamed.applySingleSchedulers

class MessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * This lives in the companion, so every instance shares one stream. handleOrderMessage
         * uses its observer count to choose between live delivery and a notification.
         */
        val messageSubject = SwipeQueue<Message>()
    }

    private val LOG = Logger2("MessagingService")
    private val socketProvider = LazyFactory.create<SocketClient>(AppModule::socketClient)
    private val apiProvider = LazyFactory.create<CurrentOrderSource>(AppModule::currentOrderSource)
    private val messageTracker = LazyFactory.create<MessageRepository>(AppModule::messageRepository)
    private val orderProvider = LazyFactory.create<OrderRepository>(AppModule::orderRepository)
    private val settingsProvider = LazyFactory.create<SettingsRepository>(AppModule::settingsRepository)
    private val runtimeProvider = LazyFactory.create<ConfigurationListener>(AppModule::configurationListener)

    val api: CurrentOrderSource get() = apiProvider.value


    override fun onNewToken(token: String) {
        LOG.log("onNewToken $token", null)
        super.onNewToken(token)
        Logger2.debug(PreferenceStore.LOG, "setFirebaseToken $token")
        // apply() writes asynchronously and replaces any earlier token stored under this key.
        PreferenceStore.sharedPreferences.edit().putString("FIREBASE_TOKEN", token).apply()
    }

    override fun onDeletedMessages() {
        LOG.log("onDeletedMessages", null)
    }

    override fun onMessageSent(message: String) {
        LOG.log("onMessageSent $message", null)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        LOG.log("onMessageReceived from:${message.from}, notification:${message.notification}, data:${message.data}", null)
        val data = message.data
        val type = data["type"]
        // The when has no else branch, so a missing or unlisted type is ignored.
        when (type) {
            "order-message" -> handleOrderMessage(data)
            "order-event" -> handleOrderEvent(data)
            "notification" -> processNotification(data)
            "order" -> processOrder()
            "popup" -> processPopup()
            "settings" -> processSettings()
            "reconnect" -> processReconnect()
            "runtime" -> processRuntime()
            "current" -> processCurrent()
            "ping" -> processPing()
            "ping-other" -> processPingOther()
            "ping-log-service" -> processPingLogService()
        }
    }

    /**
     * Completion and errors each go to a handler built with this service and are observed on the
     * main thread.
     */
    private fun processPingLogService() {
        api.pingLogService()
            .observeOnMain()
            .subscribeBy(onError = PingLogErrorHandler(this), onComplete = PingLogSuccessHandler(this))
    }

    private fun processPingOther() {
        api.pingOther()
            .observeOnMain()
            .subscribeBy(onError = PingOtherErrorHandler(this), onComplete = PingOtherSuccessHandler(this))

    }
    /**
     * Unlike the other two pings, this one takes a success value and uses applySingleSchedulers
     * instead of observeOnMain.
     */
    private fun processPing() {
        api.ping()
            .applySingleSchedulers()
            .subscribeBy(onError = PingErrorHandler(this), onSuccess = PingSuccessHandler(this))
    }

    /**
     * Triggers remotely the same runtime push that LifecycleHelper makes on resume.
     */
    private fun processRuntime() =
        runtimeProvider.value.pushRuntime()

    private fun handleOrderMessage(data: Map<String, String>) {
        val hasObservers = messageSubject.hasObservers()
        LOG.log("handleOrderMessage $data,hasObservers:$hasObservers", null)
        // A missing id becomes an empty string, while author and content stay nullable.
        val message = Message(data["id"] ?: "", data["author"], data["content"])
        // Set before delivery, even for messages the passenger wrote.
        messageTracker.value.setHasUnreadMessages(true)
        // With an observer, the message goes only to the stream. Without one, a message authored
        // by "passenger" is dropped. Any other message, for example one by "driver", is queued and
        // the notification is refreshed.
        if (hasObservers) {
            messageSubject.onNext(message)
        } else if (message.author != "passenger") {
            // Queue the message for the message notification
            Logger2.debug(NotificationHelper.log, "addMessage $message")
            NotificationHelper.pendingMessages.add(message)
            NotificationHelper.updateMessageNotification()
        }
    }

    private fun handleOrderEvent(data: Map<String, String>) {
        LOG.log("handleOrderEvent $data", null)
        // If id, event or message is absent, the method returns before any notification is shown.
        val id = data["id"] ?: return
        val event = data["event"] ?: return
        val message = data["message"] ?: return
        LOG.log("handleOrderEvent $id,$event,$message", null)
        NotificationHelper.showOrderEventNotification(id, event, message)
    }

    private fun processNotification(message: Map<String, String>) {
        // Only logs; nothing is shown for this type.
        Logger2.debug(LOG, "processNotification foreground:${LifecycleHelper.isForeground},message:$message")
    }

    private fun processOrder() {
        // There are three outcomes. A fetched order is set, completion without a value resets the
        // selection, and an error goes to the fetch-error handler.
        orderProvider.value.fetchCurrentOrder()
            .observeOnMain()
            .subscribeBy(
                onError = FetchOrderErrorHandler(this),
                onComplete = ResetSelectionLambda.INSTANCE,
                onSuccess = SetOrderAction
            )
    }

    private fun processPopup() {
        val intent = Intent(this, MainActivity::class.java)
        intent.action = "belveto_open_map"
        // The PendingIntent is sent at once rather than attached to a notification, so
        // MainActivity opens with this action. Request code 0 with an equal intent matches any
        // existing PendingIntent, so the shared flags decide whether it is reused or updated.
        PendingIntent.getActivity(this, 0, intent, NotificationHelper.pendingIntentFlags).send()
    }

    /**
     * Only a success handler is supplied, so errors reach RxJava's global error handler.
     */
    private fun processCurrent() = api.currentOrder().applySingleSchedulers()
        .subscribeBy(onSuccess = CurrentOrderHandler(this))

    /**
     * As with processCurrent, a failed fetch has no local error handler.
     */
    private fun processSettings() = settingsProvider.value.fetchSettings().applySingleSchedulers()
        .subscribeBy(onSuccess = SettingsHandler(this))

    private fun processReconnect() {
        // Unlike LifecycleHelper.onResume, this does not check for a stored user first.
        socketProvider.value.reconnect()
    }
}
