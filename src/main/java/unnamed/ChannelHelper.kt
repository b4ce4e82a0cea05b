/*
 * Gives a notification builder a channel keyed by its sound's file name. On first use it creates
 * that channel with high importance, the app name as label and the sound as a notification
 * sonification.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

/**
 * Notification channels from API 26: one per sound, so a notification's sound is its channel's
 * (NotificationHelper).
 */
object ChannelHelper {
    @RequiresApi(Build.VERSION_CODES.O)
    fun configureChannel(builder: NotificationCompat.Builder, context: Context, sound: Uri) {
        // For a sound whose last path segment is ding, the id is sound_ding; sounds with the same
        // last segment share one channel.
        val id = "sound_" + sound.lastPathSegment
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is left unchanged, so its first settings stand; the builder still
        // gets the id below.
        if (manager.getNotificationChannel(id) == null) {
            val channel = NotificationChannel(id, context.getString(com.belveto.passenger.R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH)
            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            channel.setSound(sound, attributes)
            manager.createNotificationChannel(channel)
        }
        builder.setChannelId(id)
    }
}
