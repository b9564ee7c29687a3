/*
 * Runs as a started, never-bound service. Each start command moves it to the foreground with a
 * call notification, and destroying it removes that notification.
 */
package com.vaultchat.app

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Keeps a running call in the foreground, showing the peer's label (notification 2001). */
class VaultCallForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra gives an empty label, never null.
        val peerLabel = intent?.getStringExtra("peer_label").orEmpty()
        startForeground(
            2001,
            MainActivity.notification(this, "Calls", android.R.drawable.sym_action_call, "Call in progress", peerLabel)
        )
        // If the system kills the service, it does not restart it until a new start arrives.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
