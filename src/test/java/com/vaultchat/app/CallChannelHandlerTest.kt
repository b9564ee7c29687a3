/*
 * Robolectric tests for the method-call handlers MainActivity exposes, driven through send() by
 * index. Handler 0 runs the incoming ringtone. Handler 1 covers call audio, the compatibility
 * report, the call service and battery settings. Handler 2 covers keep-alive and call
 * notifications, handler 4 the premium query, and handler 5 the integrity check. Each test checks
 * the reply list and the side effects the shadows record: players, audio manager state, started
 * services, posted notifications and started activities.
 */
package com.vaultchat.app

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import app.channel.CallChannelHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CallChannelHandlerTest {
    private val activity = launch()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)!!

    /**
     * The notification posted under id, or null when none is active.
     */
    private fun posted(id: Int) = notifications.activeNotifications.singleOrNull { it.id == id }?.notification

    @Test
    fun ringtonePlaysOnceAndStops() {
        // A player that cannot be prepared is released, leaves the field empty and still answers.
        val failed = mutableListOf<ShadowMediaPlayer>()
        // No media info is registered yet, so preparing the player fails; the listener catches the
        // player so its end state can be checked.
        ShadowMediaPlayer.setCreateListener { _, shadow -> failed += shadow }
        // Even on failure the call answers success(null) exactly once.
        assertEquals(listOf(null), send(activity.handlers[0], "startIncomingRingtone"))
        assertNull(activity.mediaPlayer)
        assertEquals(listOf(ShadowMediaPlayer.State.END), failed.map { it.state })
        // Clears the listener so later players are not collected.
        ShadowMediaPlayer.setCreateListener(null)

        val ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        // Registers the default ringtone with a 1000 ms length so preparing succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, ringtone), ShadowMediaPlayer.MediaInfo(1000, 0))
        send(activity.handlers[0], "startIncomingRingtone")
        val player = activity.mediaPlayer!!
        assertTrue(player.isLooping)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
        // A second start while playing keeps the same player.
        send(activity.handlers[0], "startIncomingRingtone")
        assertSame(player, activity.mediaPlayer)

        assertEquals(listOf(null), send(activity.handlers[0], "stopIncomingRingtone"))
        assertNull(activity.mediaPlayer)
        // Stopping releases the player and clears the field.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertEquals(listOf(NotImplemented), send(activity.handlers[0], "unknown"))
    }

    @Test
    fun callAudioIsConfiguredAndReset() {
        val am = activity.getSystemService(AudioManager::class.java)!!
        // Both are preset on so the configure call visibly turns them off.
        am.isSpeakerphoneOn = true
        am.isMicrophoneMute = true
        // forceEarpiece true turns the speaker off and unmutes the microphone. It also sets
        // in-communication mode and makes a transient focus request for voice use.
        assertEquals(listOf(null), send(activity.handlers[1], "configureVoiceCallAudio", "forceEarpiece" to true))
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, am.mode)
        assertFalse(am.isSpeakerphoneOn)
        assertFalse(am.isMicrophoneMute)
        val focus = shadowOf(am).lastAudioFocusRequest.audioFocusRequest
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, focus.focusGain)
        assertEquals(AudioAttributes.USAGE_VOICE_COMMUNICATION, focus.audioAttributes.usage)

        assertEquals(listOf(null), send(activity.handlers[1], "resetVoiceCallAudio"))
        // Reset abandons the same focus request it made and returns to normal mode.
        assertSame(focus, shadowOf(am).lastAbandonedAudioFocusRequest)
        assertEquals(AudioManager.MODE_NORMAL, am.mode)
        assertEquals(listOf(null), send(activity.handlers[1], "boostMicrophoneForCall"))
    }

    @Test
    fun compatibilityReportFollowsTheMicrophoneGrant() {
        val report = send(activity.handlers[1], "getAndroidCallCompatibilityReport").single() as Map<*, *>
        // Nine keys; the microphone entry follows the RECORD_AUDIO grant and is read afresh at
        // each call.
        assertEquals(9, report.size)
        assertEquals(false, report["microphoneGrantedNative"])
        assertEquals(true, report["notificationsEnabledNative"])
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val granted = send(activity.handlers[1], "getAndroidCallCompatibilityReport").single() as Map<*, *>
        assertEquals(true, granted["microphoneGrantedNative"])
        assertEquals(listOf(android.os.Build.MODEL), send(activity.handlers[1], "getDeviceModel"))
    }

    /**
     * Creates the service and delivers one start command with the intent, as the system would.
     */
    private fun <T : Service> run(type: Class<T>, intent: Intent): T =
        Robolectric.buildService(type, intent).create().startCommand(0, 1).get()

    @Test
    fun callServiceShowsThePeerAndStops() {
        send(activity.handlers[1], "startForegroundCallService", "peerLabel" to "Alice")
        val started = shadowOf(app).nextStartedService
        // The started intent targets the call service, which posts notification 2001 with the peer
        // as its text.
        assertEquals(VaultCallForegroundService::class.java.name, started.component!!.className)
        run(VaultCallForegroundService::class.java, started)
        assertEquals("Alice", posted(2001)!!.extras.getString("android.text"))

        send(activity.handlers[1], "startForegroundCallService")
        // Without peerLabel the extra is an empty string rather than missing.
        assertEquals("", shadowOf(app).nextStartedService.getStringExtra("peer_label"))

        assertEquals(listOf(null), send(activity.handlers[1], "stopForegroundCallService"))
        assertEquals(VaultCallForegroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Stopping the service also removes its notification.
        assertNull(posted(2001))
    }

    @Test
    fun batterySettingsFallBackToAppDetails() {
        send(activity.handlers[1], "openBatteryOptimizationSettings")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, opened.action)
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // With no screen for the battery action, the app's details screen opens instead.
        shadowOf(app).checkActivities(true)
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.parse("package:com.vaultchat.app"))
        shadowOf(app.packageManager).addResolveInfoForIntent(details, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "settings"; name = "Details" }
        })
        assertEquals(listOf(null), send(activity.handlers[1], "openBatteryOptimizationSettings"))
        val fallback = shadowOf(activity).nextStartedActivity
        // The fallback matches the details intent in action and package URI.
        assertTrue(details.filterEquals(fallback))
    }

    @Test
    fun keepAliveRunsInTheForeground() {
        assertEquals(listOf(null), send(activity.handlers[2], "start"))
        val started = shadowOf(app).nextStartedService
        assertEquals(VaultKeepAliveService::class.java.name, started.component!!.className)
        val service = run(VaultKeepAliveService::class.java, started)
        // The keep-alive service runs in the foreground under notification 2002 and asks to be
        // restarted if killed (START_STICKY).
        assertEquals(2002, shadowOf(service).lastForegroundNotificationId)
        assertEquals(Service.START_STICKY, service.onStartCommand(started, 0, 2))
        assertEquals(listOf(null), send(activity.handlers[2], "stop"))
        assertEquals(VaultKeepAliveService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun callNotificationsArePostedAndCancelled() {
        // Incoming and missed calls share id 2003, so the second replaces the first.
        send(activity.handlers[2], "showIncomingCallNotification")
        assertEquals(android.R.drawable.sym_call_incoming, posted(2003)!!.smallIcon.resId)
        send(activity.handlers[2], "showMissedCallNotification")
        assertEquals(android.R.drawable.sym_call_missed, posted(2003)!!.smallIcon.resId)
        assertEquals(listOf(null), send(activity.handlers[2], "cancelCallNotification"))
        assertNull(posted(2003))
    }

    @Test
    fun premiumIsFalseUnlessTheCompanionReplies() {
        // No receiver answers, so the reply is false.
        val unpaid = send(activity.handlers[4], "isVaultGuardPremiumEnabled")

        // The receiver sets result extras, which the query reads as its reply.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                setResultExtras(Bundle().apply { putBoolean("premium", true) })
            }
        }, IntentFilter("com.vaultguard.SECURITY_PREMIUM_STATUS"), Context.RECEIVER_EXPORTED)
        val answers = send(activity.handlers[4], "isVaultGuardPremiumEnabled")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Each query answers once: the 900 ms timeout adds nothing after the reply.
        assertEquals(listOf(false), unpaid)
        assertEquals(listOf(true), answers)
    }

    @Test
    fun integrityCheckReportsItsFindings() {
        // These build values are read by the check; with them, all four findings below are
        // reported.
        ShadowBuild.setFingerprint("generic/sdk/device")
        ShadowBuild.setTags("release-keys,test-keys")
        // Handler 5 and an unregistered id -1 give the same report, so the id does not change the
        // check.
        for (id in listOf(5, -1)) {
            val report = send(CallChannelHandler(activity, id), "check").single() as Map<*, *>
            assertEquals(true, report["blocked"])
            assertEquals(true, report["warning"])
            assertEquals(
                listOf(
                    "VaultChat APK signature validation failed.",
                    "Root-related system state detected.",
                    "Verified Boot state could not be confirmed.",
                    "Virtualized/emulated Android environment detected."
                ),
                report["findings"]
            )
        }
        // Handler 5 answers notImplemented for any other method.
        assertEquals(listOf(NotImplemented), send(activity.handlers[5], "unknown"))
    }
}
