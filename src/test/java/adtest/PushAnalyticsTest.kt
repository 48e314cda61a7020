package adtest

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.service.MyFirebaseMessagingService
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment
import com.solsazo.sybezo.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import start.AppHost

/** Push, the push token and the analytics events, read on the screen, in the log and on the server. */
@RunWith(RobolectricTestRunner::class)
class PushAnalyticsTest {
    private val server = AppHost.startServer()

    @After
    fun stop() = server.stop()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads the server store's "events" list and keeps the JSON objects whose "event" field equals
     * name.
     */
    private fun events(name: String) = AppHost.get<List<JsonElement>>(AppHost.get(server, "store"), "events").map { it as JsonObject }.filter { it["event"]?.asString == name }
    private fun wait(done: () -> Boolean) = assertTrue(AppHost.runUntil(done = done))
    /**
     * Reads the notifications posted through the shadowed NotificationManager.
     */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private fun link(query: String) = "hotenka://app/musicplay?$query"

    @Test
    fun aPushShowsANotificationWhoseTapOpensMainThatPlaysTheLinkedSong() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // A message with only data fields, here the link in "scheme".
        service.onMessageReceived(RemoteMessage(bundleOf("from" to "42", "scheme" to link("songId=6&songType=1"))))
        assertTrue(notifications().isEmpty()) // a data-only message posts nothing
        // Adding the notification title and body fields makes this a notification message, which
        // is posted.
        service.onMessageReceived(RemoteMessage(bundleOf("from" to "42", "gcm.notification.title" to "Tonight", "gcm.notification.body" to "Paper Moon", "scheme" to link("songId=6&songType=1"))))
        val shown = notifications().single()
        assertEquals("firebase_fcm_default_channel", shown.channelId)
        // The title and body fields show up as the notification's title and text.
        assertEquals("Tonight/Paper Moon", "${shadowOf(shown).contentTitle}/${shadowOf(shown).contentText}")
        assertTrue(shadowOf(shown.contentIntent).isImmutable)
        // Sending the tap intent starts MainActivity, which is then built from that same intent.
        shown.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        val main = opened.get()
        // The link's songId 6 plays the song titled "Paper Moon".
        wait { MusicApp.playService?.musicController?.currentSource?.title == "Paper Moon" }
        wait { main.findViewById<View>(R.id.play_detail_fragment).visibility == View.VISIBLE && events("VIDEO_PLAY").isNotEmpty() }
        // The server's play event carries the song's id as its bizId.
        assertEquals("bkQfyy_KV5z", events("VIDEO_PLAY").single()["bizId"].asString)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event scheme_open_play") })
        opened.pause().stop().destroy() // the player's late events then reach no window in the next test's setup
        // Tapped while the app is in the background, the push starts the splash with the link as its `scheme` extra.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra("scheme", link("songId=3&songType=1"))).setup()
        // Drains the started activities until the ACTION_VIEW one, skipping any others.
        val view = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        // That view intent resolves to MainActivity through the installed activities' intent
        // filters.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        val linked = Robolectric.buildActivity(MainActivity::class.java, view).setup()
        // This link's songId 3 plays "City Rain".
        wait { MusicApp.playService?.musicController?.currentSource?.title == "City Rain" }
        splash.pause().stop().destroy()
        linked.pause().stop().destroy()
    }

    @Test
    fun aPlaylistLinkOpensThePlaylistAndABadIdOpensNothing() {
        // Builds MainActivity with the link as its data URI, as a tapped link would arrive.
        fun open(query: String) = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).setData(Uri.parse(link(query)))).setup().get()
        fun detail(main: MainActivity) = AppHost.visibleFragments(main).filterIsInstance<PlaylistDetailFragment>().lastOrNull()
        // "abc" is not a number, and after 2 s no playlist detail is open.
        val bad = open("playlistId=abc")
        AppHost.runUntil(2_000) { false }
        assertEquals(null, detail(bad))
        // An empty songId is passed over and playlistId 101 opens that playlist.
        val main = open("songId=&playlistId=101")
        wait { detail(main)?.let { "Fresh Picks" in AppHost.texts(it.view) } == true }
        assertEquals(101, detail(main)!!.playlistId)
    }

    @Test
    fun mainRegistersThePushTokenWithTheServerForTheLoggedInUser() {
        // Logs in, then starts the app again so that Main sends the token for that user.
        val user = AppHost.login(AppHost.startApp())
        AppHost.startApp()
        val token = FirebaseMessaging.getInstance().token.result
        // The server's record for the user holds the Firebase token in its "_fcm" field.
        wait { AppHost.get<JsonObject>(user, "info")["_fcm"]?.asString == token }
    }

    @Test
    fun theFirstOpenIsSentOncePerInstallAndTheDailyOpenOncePerDay() {
        // One open is a full splash lifecycle with about 1.5 s of work in between.
        fun open() {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
            AppHost.runUntil(1_500) { false }
            splash.pause().stop().destroy()
        }
        open()
        wait { events("APP_FIRST_OPEN").size == 1 && events("APP_DAILY_FIRST_OPEN").size == 1 }
        val first = events("APP_FIRST_OPEN").single()
        assertEquals(MusicApp.userUUID, first["uuid"].asString)
        assertTrue(first["body"].asJsonObject.keySet().containsAll(listOf("app_install_time", "open_time")))
        open()
        // A second open on the same day sends neither event again.
        assertEquals(listOf(1, 1), listOf(events("APP_FIRST_OPEN").size, events("APP_DAILY_FIRST_OPEN").size))
        // Saving an old date as the last daily open makes the next open fall on a new day.
        app.getSharedPreferences("podio_sp", 0).edit().putString("app_daily_first_open_time", "2000-01-01").commit()
        open()
        // Only the daily event repeats; the first open stays at one per install.
        wait { events("APP_DAILY_FIRST_OPEN").size == 2 }
        assertEquals(1, events("APP_FIRST_OPEN").size)
    }
}
