/*
 * Turns each FCM message that carries a notification payload into a local notification that opens
 * MainActivity. An optional scheme entry in the data payload becomes the intent's data URI. The
 * notification uses the firebase_fcm_default_channel channel, which is created on Android 8 and
 * later just before posting.
 */
package com.solsazo.sybezo.logic.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    // Shows the notification part of an incoming FCM message
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Reads the sender; the value is not used
        remoteMessage.from
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            remoteMessage.data.toString()
        }
        // Check if message contains a notification payload.
        remoteMessage.notification.let {
            if (it == null) {
                // Messages without a notification payload stop here, so data-only messages post
                // nothing.
                return
            }
            val messageBody = it.body
            val messageTitle = it.title
            val scheme = remoteMessage.data["scheme"]
            val intent = Intent(this, MainActivity::class.java).apply {
                if (scheme != null) {
                    // Only a present scheme entry sets the data URI; without one MainActivity is
                    // opened with no data.
                    this.data = Uri.parse(scheme)
                }
                // CLEAR_TOP removes any activities above an existing MainActivity in its task when
                // the notification is opened.
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val channelId = "firebase_fcm_default_channel"
            val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setContentTitle(messageTitle)
                setContentText(messageBody)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(NotificationChannel(channelId, "MusicNotification", NotificationManager.IMPORTANCE_DEFAULT))
            }
            // Every message is posted under id 0, so a new one replaces the notification still
            // showing instead of adding another.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    // Receives a new FCM registration token; it is not used
    override fun onNewToken(token: String) {
    }

}
