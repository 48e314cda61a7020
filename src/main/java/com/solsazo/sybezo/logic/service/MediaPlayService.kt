/*
 * Runs a bound, sticky service that owns a MusicController and shows its state in a foreground
 * media notification. onCreate registers playerCallback with the controller, and every non-idle
 * state change rebuilds the notification through refreshNotification. That method reads the
 * controller only when PlaySourceHolder reports MUSIC_TYB. The notification's buttons send LAST,
 * PLAY, NEXT, CLOSE and CLICK broadcasts, which MusicNotificationReceiver handles by calling the
 * controller and refreshing again. The MediaSessionCompat is created on the first refresh, reused
 * afterwards and released in onDestroy.
 */
package com.solsazo.sybezo.logic.service

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadata
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat

import player.MusicController
import player.PlayerCallback
import player.PlayerState
import player.PlaySourceHolder
import player.PlaySourceType

import app.widget.FloatingPlayerView

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle

import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.SongInfo

class MediaPlayService : Service() {
    /**
     * Returned from onBind to every client; its service property hands back this instance, so
     * callers reach musicController and refreshNotification directly.
     */
    val binder = MediaPlayBinder()
    inner class MediaPlayBinder : Binder() {
        val service get() = this@MediaPlayService
    }
    private val floatingPlayerView by lazy { FloatingPlayerView(this) }
    private var mediaSession: MediaSessionCompat? = null
    var musicController: MusicController? = null

    override fun onBind(intent: Intent?): IBinder? = binder

    override fun onCreate() {
        super.onCreate()
        // playerCallback is already set here even though it is declared lower down, because
        // property initializers run during construction, before onCreate.
        musicController = MusicController(this).apply {
            addCallback(playerCallback)
        }
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, calling
     * onStartCommand again with a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters first so later state changes no longer reach refreshNotification;
        // stopForeground(true) then also removes the notification.
        musicController?.removeCallback(playerCallback)
        stopForeground(true)
        mediaSession?.release()
        mediaSession = null
    }

    // Builds the media notification and keeps the service in the foreground
    @SuppressLint("LaunchActivityFromNotification", "UnspecifiedImmutableFlag")
    fun refreshNotification() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val intentLast = Intent("LAST")
        // All five PendingIntents share request code 0 but differ by action, and PendingIntent
        // matching compares actions, so FLAG_UPDATE_CURRENT keeps them apart instead of merging
        // them.
        val iLast = PendingIntent.getBroadcast(this, 0, intentLast, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val intentPlay = Intent("PLAY")
        val iPlay = PendingIntent.getBroadcast(this, 0, intentPlay, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val intentNext = Intent("NEXT")
        val iNext = PendingIntent.getBroadcast(this, 0, intentNext, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val intentClose = Intent("CLOSE")
        val iClose = PendingIntent.getBroadcast(this, 0, intentClose, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val actionLast = NotificationCompat.Action(R.drawable.icon_notification_player_last, "", iLast)
        // For any source other than MUSIC_TYB the controller is null, so the title and status fall
        // back to the app name and the play button takes the pause icon.
        val controller = if (PlaySourceHolder.currentSourceType == PlaySourceType.MUSIC_TYB) MusicApp.playService?.musicController else null
        // Uses icon_notification_player_play while the state is STATE_PLAYING and
        // icon_notification_player_pause otherwise; both send the same PLAY broadcast, which the
        // receiver turns into togglePlay.
        val actionPlay = if (controller?.playerState == PlayerState.STATE_PLAYING) NotificationCompat.Action(R.drawable.icon_notification_player_play, "", iPlay) else NotificationCompat.Action(R.drawable.icon_notification_player_pause, "", iPlay)
        val actionNext = NotificationCompat.Action(R.drawable.icon_notification_player_next, "", iNext)
        val actionClose = NotificationCompat.Action(R.drawable.icon_delete, "", iClose)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is built with IMPORTANCE_HIGH, but its importance is reassigned below
            // before registration, so IMPORTANCE_DEFAULT is what createNotificationChannel
            // receives.
            val channel = NotificationChannel("music_notification", "music_notification", NotificationManager.IMPORTANCE_HIGH)
            //注册通道，注册后除非卸载再安装否则不改变
            channel.enableLights(true)
            channel.setShowBadge(true)
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.vibrationPattern = LongArray(0)
            channel.setSound(null, null)
            //设置等级
            channel.importance = NotificationManager.IMPORTANCE_DEFAULT

            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            manager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(this, "music_notification")
        val mediaStyle = MediaStyle()
        // Reuses the stored session if there is one; otherwise creates it and saves it in the
        // field that this local shadows.
        val mediaSession = this.mediaSession ?: MediaSessionCompat(this, "MediaSession").also { this.mediaSession = it }
        val metadata = MediaMetadata.Builder().putLong(MediaMetadata.METADATA_KEY_DURATION, -1).build()
        mediaSession.setMetadata(MediaMetadataCompat.fromMediaMetadata(metadata))
        mediaStyle.setMediaSession(mediaSession.sessionToken)
        // Indices follow the order of the addAction calls below, where 0 is last, 1 play, 2 next
        // and 3 close, so the compact view shows play, next and close.
        mediaStyle.setShowActionsInCompactView(1, 2, 3)
        builder.setStyle(mediaStyle)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        val color = Color.parseColor("#FF1BA694")
        val drawable: Drawable = ColorDrawable(color)
        val bitmap: Bitmap = if (drawable is BitmapDrawable) {
            val width = drawable.bitmap.width
            val height = drawable.bitmap.height
            if (width == 200 && height == 200) {
                drawable.bitmap
            } else {
                Bitmap.createScaledBitmap(drawable.bitmap, 200, 200, true)
            }
        } else {
            // The drawable's bounds are saved here and restored after drawing, so stretching it
            // over the 200 by 200 canvas does not leave it resized.
            val x = drawable.bounds.left
            val y = drawable.bounds.top
            val s = drawable.bounds.right
            val t = drawable.bounds.bottom
            val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, 200, 200)
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            drawable.setBounds(x, y, s, t)
            bitmap
        }
        builder.setShowWhen(false)
        builder.setLargeIcon(bitmap)
        // Uses the current source's dataPlayTitle when there is a controller with a non-null
        // source; otherwise the app name.
        val title = (controller?.currentSource as SongInfo?)?.dataPlayTitle ?: getString(R.string.app_name)
        builder.setContentTitle(title)
        // STATE_PLAYING, STATE_PAUSE and STATE_BUFFERING each map to their own string; a null
        // controller or any other state shows the app name.
        val status = when (controller?.playerState) {
            PlayerState.STATE_PLAYING -> getString(R.string.music_notification_playing)
            PlayerState.STATE_PAUSE -> getString(R.string.music_notification_pause)
            PlayerState.STATE_BUFFERING -> getString(R.string.music_notification_preparing)
            else -> getString(R.string.app_name)
        }
        builder.setContentText(status)
        val intent = Intent("CLICK")
        // Tapping the notification body sends the CLICK broadcast instead of opening an activity;
        // the receiver then brings the app's task forward.
        val i = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(i)
        builder.addAction(actionLast)
        builder.addAction(actionPlay)
        builder.addAction(actionNext)
        builder.addAction(actionClose)
        builder.setProgress(0, 0, false)

        // Posts under id 1 every time, so each refresh replaces the previous notification and
        // keeps the service in the foreground.
        startForeground(1, builder.build())
    }

    /**
     * Reaches the service only through MusicApp.playService, so when that is null LAST, PLAY, NEXT
     * and CLOSE have no effect.
     */
    class MusicNotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "LAST" -> {
                    val controller = if (PlaySourceHolder.currentSourceType == PlaySourceType.MUSIC_TYB) MusicApp.playService?.musicController else null
                    controller?.playPrevious()
                    // Any exception from rebuilding the notification is discarded; the controller
                    // call just before it has already taken effect.
                    try {
                        MusicApp.playService?.refreshNotification()
                    } catch (e: Exception) {
                    }
                }

                "PLAY" -> {
                    val controller = if (PlaySourceHolder.currentSourceType == PlaySourceType.MUSIC_TYB) MusicApp.playService?.musicController else null
                    controller?.togglePlay()
                    try {
                        MusicApp.playService?.refreshNotification()
                    } catch (e: Exception) {
                    }
                }

                "NEXT" -> {
                    val controller = if (PlaySourceHolder.currentSourceType == PlaySourceType.MUSIC_TYB) MusicApp.playService?.musicController else null
                    controller?.playNext()
                    try {
                        MusicApp.playService?.refreshNotification()
                    } catch (e: Exception) {
                    }
                }

                "CLOSE" -> {
                    // Removes the notification and leaves the foreground state; playback is not
                    // paused here.
                    MusicApp.playService?.stopForeground(true)
                }

                "CLICK" -> {
                    // The ComponentName only supplies this app's package name; context!! throws if
                    // the broadcast arrives without a context.
                    val myComponentName = ComponentName(context!!, MusicNotificationReceiver::class.java)
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // Brings forward the first task whose base intent names this package and stops
                    // there; with no such task nothing happens.
                    for (appTask in activityManager.appTasks) {
                        if (appTask.taskInfo.baseIntent.component?.packageName.equals(myComponentName.packageName, false)) {
                            appTask.moveToFront()
                            break
                        }
                    }
                }
            }
        }
    }

    val playerCallback = object : PlayerCallback<SongInfo> {
        override fun onTitleChanged(title: String?) {

        }

        override fun onProgressChanged2(duration: Long, currentDuration: Long, durationFormat: String, currentFormat: String) {

        }

        override fun onStateChanged(status: PlayerState) {
            // Every state except STATE_IDLE rebuilds the notification, and any exception from that
            // rebuild is discarded.
            if (status != PlayerState.STATE_IDLE) {
                try {
                    refreshNotification()
                } catch (e: Exception) {
                }
            }

        }

        override fun onSourceChanged(playSource: PlaySourceType, source: SongInfo?) {
            val data = source as SongInfo?
        }
    }
}
