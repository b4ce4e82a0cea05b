/*
 * Posts a single notification (id 1) for driver chat messages and order events, and can bring
 * MainActivity to the front for an unread message. The caller fills pendingMessages and sets
 * currentOrder before calling updateMessageNotification or showOrderEventNotification.
 * lastOrderEventKey and lastNotifiedMessageId keep state between calls so that a repeated event or
 * an already-notified message does not alert again. System services, sound URIs and ringtones are
 * created lazily on first use and then reused. Both notification paths also create or update a
 * channel named "channel" that uses the default notification sound on Android O and later.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import com.belveto.passenger.App
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Message
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.domain.service.LifecycleHelper
import com.belveto.passenger.presentation.main.MainActivity

object NotificationHelper {

    /**
     * FLAG_IMMUTABLE is added only on M and later, where the constant exists. FLAG_UPDATE_CURRENT
     * keeps one reusable PendingIntent per request code and intent.
     */
    val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT

    val log = Logger("NotificationHelper")

    // The public getX() functions at the end read these; their own getters take other JVM names.
    @get:JvmName("keyguardManagerValue")
    private val keyguardManager: KeyguardManager by lazy { ServiceLocator.keyguardManager }

    @get:JvmName("notificationManagerValue")
    private val notificationManager: NotificationManager by lazy { ServiceLocator.notificationManager }

    /**
     * Read lazily because App.application must already be set when this is first used.
     */
    private val packageName: String by lazy { App.application.packageName }

    @get:JvmName("messageSoundUriValue")
    private val messageSoundUri: Uri by lazy {
        // Builds an android.resource URI from this package name and a fixed resource number. It is
        // parsed once, on first access.
        Uri.parse("android.resource://$packageName/2131755009")
    }

    @get:JvmName("driverArrivedSoundUriValue")
    private val driverArrivedSoundUri: Uri by lazy {
        Uri.parse("android.resource://$packageName/2131755008")
    }

    private val messageRingtone: Ringtone? by lazy { createRingtone(messageSoundUri) }

    /**
     * Played directly only on the pre-O branch of showOrderEventNotification.
     */
    private val driverArrivedRingtone: Ringtone? by lazy { createRingtone(driverArrivedSoundUri) }

    /**
     * Starts from the ringtone's existing audio attributes and overrides only the content type and
     * usage. The changed attributes are set back on the ringtone before it is returned.
     */
    fun createRingtone(uri: Uri): Ringtone {
        val ringtone = RingtoneManager.getRingtone(App.application, uri)

        ringtone.audioAttributes = AudioAttributes.Builder(ringtone.audioAttributes)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
            .build()

        return ringtone
    }

    /**
     * Treated as oldest first: the last element is taken as the newest message. An empty list
     * makes updateMessageNotification cancel notification 1.
     */
    val pendingMessages = mutableListOf<Message>()

    /**
     * A read message is never new. An unread message is new only if its id differs from
     * lastNotifiedMessageId. For example, unread "m2" after "m1" was notified gives true, and a
     * second pass for "m2" gives false.
     */
    fun isNewMessage(message: Message): Boolean {
        return when {
            message.read -> false
            message.id != lastNotifiedMessageId -> true
            else -> false
        }
    }

    /**
     * Order events for other order ids are ignored, and a null order blocks every order event. The
     * driver name shown in message notifications also comes from here.
     */
    var currentOrder: Order? = null

    /**
     * Set only when an event notification is actually posted. An event skipped while in the
     * foreground can still be posted later if the same key arrives while in the background.
     */
    var lastOrderEventKey: String? = null

    var lastNotifiedMessageId: String? = null

    /**
     * Uses request code 0 and the same action every time, so with FLAG_UPDATE_CURRENT every call
     * resolves to the same PendingIntent. NEW_TASK is needed because the intent is started from
     * the application context.
     */
    fun createContentIntent(): PendingIntent {
        val intent = Intent(App.application, MainActivity::class.java)
        intent.action = "belveto_open_chat"
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        return PendingIntent.getActivity(App.application, 0, intent, pendingIntentFlags)
    }

    /**
     * Posts only when orderId matches currentOrder, eventKey differs from the last posted key, and
     * the app is not in the foreground. Otherwise it returns without changing any state.
     */
    @SuppressLint("InlinedApi")
    fun showOrderEventNotification(orderId: String, eventKey: String, text: String) {
        if (orderId == currentOrder?.id && eventKey != lastOrderEventKey) {
            val foreground = LifecycleHelper.isForeground

            if (foreground.not()) {
                lastOrderEventKey = eventKey

                val locked = keyguardManager.isKeyguardLocked

                log.debug("showOrderEventNotification message:$text,locked:$locked")
                // The channel id is empty here. On O and later the builder is passed to
                // ChannelHelper.configureChannel together with the driver-arrived sound.
                val notificationBuilder = NotificationCompat.Builder(App.application, "")

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelHelper.configureChannel(notificationBuilder, App.application, driverArrivedSoundUri)
                }

                notificationBuilder.setSmallIcon(R.drawable.ic_logo_notification)
                notificationBuilder.setContentIntent(createContentIntent())
                notificationBuilder.setContentText(text)
                notificationBuilder.setCategory(NotificationCompat.CATEGORY_ALARM)
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                notificationBuilder.setSound(driverArrivedSoundUri)
                notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                notificationBuilder.setDefaults(NotificationCompat.DEFAULT_LIGHTS)

                val notification = notificationBuilder.build()

                // The channel created below uses the system default notification sound, not
                // driverArrivedSoundUri.
                val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()

                // On O and later sound comes through the channel. Earlier versions play
                // driverArrivedRingtone by hand, but only if it is not already playing, and any
                // exception from play is logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel("channel", "channel", NotificationManager.IMPORTANCE_HIGH)
                    channel.setSound(uri, audioAttributes)

                    notificationManager.createNotificationChannel(channel)
                } else {
                    driverArrivedRingtone?.let {
                        val playing = it.isPlaying

                        log.info("playRingtone driverArrived,foreground:${LifecycleHelper.isForeground},isPlaying:$playing,volume:${1f}")

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            it.volume = 1f
                        }

                        if (!playing) {
                            try {
                                it.play()
                            } catch (thr: Exception) {
                                log.error(thr)
                            }
                        }
                    }
                }

                // Shares id 1 with message notifications, so each one replaces whatever was posted
                // before.
                notificationManager.notify(1, notification)
            }
        }
    }

    /**
     * Rebuilds the notification from the newest pending message, or cancels it when the list is
     * empty. popup is computed before lastNotifiedMessageId is updated. If the order were
     * reversed, isNewMessage would always return false and the chat would never pop up.
     */
    @SuppressLint("InlinedApi")
    fun updateMessageNotification() {
        val last = pendingMessages.lastOrNull()
        if (last != null) {

            val foreground = LifecycleHelper.isForeground
            val locked = keyguardManager.isKeyguardLocked
            val important = isNewMessage(last)
            val popup = important && !foreground

            log.debug("updateMessageNotification messages:${pendingMessages.size},foreground:$foreground,locked:$locked,important:$important,popup:$popup")

            val foregroundAgain = LifecycleHelper.isForeground
            val lockedAgain = keyguardManager.isKeyguardLocked
            val importantAgain = isNewMessage(last)
            val popupAgain = importantAgain && !foregroundAgain

            log.debug("updateMessageNotification messages:${pendingMessages.size},foreground:$foregroundAgain,locked:$lockedAgain,important:$importantAgain,popup:$popupAgain")

            // Falls back to an empty name when there is no order or driver.
            val name = currentOrder?.driver?.name ?: ""

            val notificationBuilder = NotificationCompat.Builder(App.application, "")
            // The conversation's user is labelled with the notification_driver string, with its
            // "name" placeholder replaced by the driver name.
            val style = NotificationCompat.MessagingStyle(
                Person.Builder()
                    .setName(App.application.getString(R.string.notification_driver).replacePlaceholder("name", name))
                    .build()
            )

            style.conversationTitle = App.application.getString(R.string.notification_message)

            // Only the last three pending messages go into the style. A missing timestamp becomes
            // 0.
            pendingMessages.takeLast(3).forEach {
                val message = it.content
                val timestamp = it.timestamp?.toLong() ?: 0L

                style.addMessage(message, timestamp, Person.Builder().setName(it.author).build())
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelHelper.configureChannel(notificationBuilder, App.application, messageSoundUri)
            }

            notificationBuilder.setStyle(style)
            notificationBuilder.setSmallIcon(R.drawable.ic_logo_notification)
            notificationBuilder.setContentIntent(createContentIntent())
            // The title and text always come from the newest message, even though the style lists
            // up to three.
            notificationBuilder.setContentTitle(last.author)
            notificationBuilder.setContentText(last.content)
            notificationBuilder.setCategory("msg")
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
            notificationBuilder.setSound(messageSoundUri)
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_LIGHTS)

            val notification = notificationBuilder.build()

            log.info("notification:$notification")

            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("channel", "channel", NotificationManager.IMPORTANCE_HIGH)
                channel.setSound(uri, audioAttributes)

                notificationManager.createNotificationChannel(channel)
            }

            notificationManager.notify(1, notification)

            // Recorded after notify, so a later call for the same message is no longer counted as
            // new.
            lastNotifiedMessageId = last.id

            // Sending the content intent opens MainActivity in chat only for a new message while
            // the app is in the background. A failure is logged and does not stop the
            // notification.
            if (popup) {
                log.info("popupChat")

                try {
                    createContentIntent().send()
                } catch (thr: Throwable) {
                    log.error("popupChat", thr)
                }
            }
        } else {
            notificationManager.cancel(1)
        }
    }

    /**
     * These getters return the lazily created values and trigger their creation on first call.
     */
    fun getDriverArrivedSoundUri(): Uri {
        return driverArrivedSoundUri
    }

    fun getKeyguardManager(): KeyguardManager {
        return keyguardManager
    }

    fun getMessageSoundUri(): Uri {
        return messageSoundUri
    }

    fun getNotificationManager(): NotificationManager {
        return notificationManager
    }
}
