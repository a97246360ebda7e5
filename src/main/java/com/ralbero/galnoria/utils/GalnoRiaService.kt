/*
 * Runs as a foreground service that shows a low-importance notification. Tapping the notification
 * opens MainActivity. onCreate builds the notification at once; on Android O and later it first
 * creates the channel it needs. Binding is not supported, and onDestroy takes the notification
 * down with the service.
 */
package com.ralbero.galnoria.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.ralbero.galnoria.MainActivity
import com.ralbero.galnoria.R

class GalnoRiaService : Service() {

    companion object {
        const val MSG_RELOAD_SETTINGS = 0x002
        const val MSG_RELOAD_EQ = 0x003
        /**
         * The tag adds the companion object's hashCode to "GalnoRiaService".
         */
        private fun log(s: String, e: java.lang.Exception? = null) =
            Log.e("$screenTag ${this.hashCode()}", s, e)

        private const val screenTag = "GalnoRiaService"
    }

    override fun onCreate() {
        startServiceContent()
    }

    /**
     * Returning null means clients can start this service but cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The channel is created only on Android O and later, but the ID is returned on every version.
     * Calling createNotificationChannel again with the same ID reuses the existing channel.
     */
    private fun setNotificationChannel(): String {
        val CHANNEL_ID = "my_channel_01"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationChannel = NotificationChannel(CHANNEL_ID, "GalnoRia channel", importance)
            notificationChannel.description = "GalnoRia Notification"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = R.color.colorPrimary
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        return CHANNEL_ID
    }

    private fun startServiceContent() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP brings an
        // existing MainActivity to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = setNotificationChannel()
                val notification = Notification.Builder(this, channelId).setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.drawable.ic_notificaciones).setContentIntent(pendingIntent).setAutoCancel(true).build()
                // Both branches use notification ID 8, so either one posts the same ongoing
                // notification.
                startForeground(8, notification)
            } else startForeground(8, Notification.Builder(this).setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.drawable.ic_notificaciones).setContentIntent(pendingIntent).setAutoCancel(true).build())
        } catch (e: Exception) {
            // A failure here is only logged. The service keeps running without the foreground
            // notification.
            log("ex--", e)
        }
    }

    override fun onDestroy() {
        // Passing true also removes the notification posted by startForeground.
        stopForeground(true)
        super.onDestroy()
    }
}
