/*
 * Creates six channel handlers on start and keeps the launch data string current as new intents
 * arrive. It owns the shared call state (the media player and the audio focus request), which
 * stopMediaPlayer and stopCallAudio undo. Its companion builds the notifications for this activity
 * and both services. Each build first creates the channel, so no post targets a missing channel,
 * and a tap reopens this activity.
 */
package com.vaultchat.app

import R.NotificationHelper
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import app.channel.CallChannelHandler

/** The program's start: holds the channel handlers and the call state they share. */
class MainActivity : Activity() {
    /** The handlers by id, where the host reaches them: 0 to 4 the channels, 5 the integrity check. */
    lateinit var handlers: List<CallChannelHandler>
    /**
     * Set elsewhere. stopMediaPlayer clears it and releases the player it held.
     */
    var mediaPlayer: MediaPlayer? = null
    var launchDataString: String? = null
    /**
     * Looked up again on every read. A null result makes stopCallAudio return at once.
     */
    val audioManager: AudioManager?
        get() = getSystemService(AudioManager::class.java)
    /**
     * Kept so that stopCallAudio abandons the same request that was made.
     */
    private var focusRequest: AudioFocusRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The range 0..5 is inclusive, giving six handlers, each told its own id.
        handlers = (0..5).map { CallChannelHandler(this, it) }
        launchDataString = intent?.dataString
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces what the intent property returns, so later reads see this intent and not the
        // launch one.
        setIntent(intent)
        launchDataString = intent.dataString
    }

    fun stopMediaPlayer() {
        val player = mediaPlayer ?: return
        // Cleared before stopping, so a second call returns early and does not release the player
        // twice.
        mediaPlayer = null
        // stop can throw in some player states. Ignoring the exception lets release still run.
        try {
            player.stop()
        } catch (_: Exception) {
        }
        player.release()
    }

    fun requestCallAudioFocus(am: AudioManager) {
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            ).build()
        focusRequest = request
        am.requestAudioFocus(request)
    }

    fun stopCallAudio() {
        val am = audioManager ?: return
        focusRequest?.let { am.abandonAudioFocusRequest(it) }
        focusRequest = null
        // The speakerphone and mode are reset even when no focus request was held.
        am.isSpeakerphoneOn = false
        am.mode = AudioManager.MODE_NORMAL
    }

    fun showCallNotification(missed: Boolean) {
        val icon = if (missed) android.R.drawable.sym_call_missed else android.R.drawable.sym_call_incoming
        val title = if (missed) "Missed call" else "Incoming call"
        // A fixed id means a missed-call notice replaces an earlier incoming-call notice.
        NotificationHelper(this).manager.notify(2003, notification(this, "Calls", icon, title, null))
    }

    companion object {
        @JvmStatic
        fun getSystemProperty(name: String): String? = try {
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java).invoke(null, name) as String?
        } catch (_: Exception) {
            null
        }

        /** A notification on the named channel (created if new) that opens MainActivity when tapped. */
        fun notification(context: Context, channel: String, icon: Int, title: String, text: String?): Notification {
            // Calls alert; the keep-alive's connection notice stays quiet.
            val importance = if (channel == "Calls") NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_LOW
            // If the channel already exists, creating it again leaves its importance as it was
            // first set.
            NotificationHelper(context).manager.createNotificationChannel(NotificationChannel(channel, channel, importance))
            // Request code 0 and the same intent each time make every notification resolve to one
            // matching pending intent.
            val open = PendingIntent.getActivity(
                context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
            )
            return Notification.Builder(context, channel).setSmallIcon(icon).setContentTitle(title)
                .setContentText(text).setContentIntent(open).build()
        }
    }
}
