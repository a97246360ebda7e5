/*
 * Runs as a started foreground service whose only visible work is an ongoing notification, and it
 * offers no binding. On creation it builds a notification whose tap reopens MainActivity, using a
 * low-importance channel on Android O and later, and promotes the service with startForeground.
 * onDestroy removes that notification. Any exception while posting is logged rather than rethrown.
 */
package com.ralbero.galnoria.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.ralbero.galnoria.R
import com.ralbero.galnoria.activities.MainActivity

class GalnoRiaService : Service() {

    /**
     * Returning null means clients cannot bind, so the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        private fun log(s: String, e: Exception? = null) = Log.e("GalnoRiaService ${hashCode()}", s, e)
        private const val screenTag = "GalnoRiaService"
    }

    override fun onCreate() {
        startServiceContent()
    }

    /**
     * Returns the channel id on every API level but creates the channel only on O and later, where
     * notification channels exist. Calling this again with the same id does not add a second
     * channel.
     */
    private fun setNotificationChannel(): String {
        val channelId = "my_channel_01"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channelName: CharSequence = "GalnoRia channel"
            val channelDescription = "GalnoRia Notification"
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(channelId, channelName, importance)
            mChannel.description = channelDescription
            mChannel.enableLights(true)
            mChannel.lightColor = R.color.colorPrimary
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(mChannel)
        }
        return channelId
    }

    private fun startServiceContent() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK is needed to launch an activity from a non-activity context. CLEAR_TOP brings
        // an existing MainActivity to the front instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Recent Android versions require PendingIntents to declare mutability, and this one never
        // needs changing.
        val pi = PendingIntent.getActivity(
            this, 0,
            intent, PendingIntent.FLAG_IMMUTABLE
        )

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notification = Notification.Builder(this, setNotificationChannel())
                    .setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.drawable.ic_notificaciones)
                    .setContentIntent(pi)
                    .setAutoCancel(true)
                    .build()
                // The id 2 identifies this notification; startForeground rejects an id of zero.
                startForeground(2, notification)
            } else {
                // Before O there are no channels, so the channel-less builder is used.
                val notification = Notification.Builder(this)
                    .setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.drawable.ic_notificaciones)
                    .setContentIntent(pi)
                    .setAutoCancel(true)
                    .build()
                startForeground(2, notification)
            }
        } catch (ex: Exception) {
            log("ex--", ex)
        }

    }

    override fun onDestroy() {
        // Passing true also removes the notification when the service leaves the foreground state.
        stopForeground(true)
        super.onDestroy()
    }
}
