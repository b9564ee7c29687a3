/*
 * Runs as a started, never-bound service that holds a quiet foreground notification on the
 * Connection channel.
 */
package com.vaultchat.app

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Keeps the app reachable for calls with an ongoing notification (2002). */
class VaultKeepAliveService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(
            2002,
            MainActivity.notification(this, "Connection", android.R.drawable.stat_notify_sync, "VaultChat", "Ready for calls")
        )
        // After a kill, the system restarts the service with a null intent, which this method does
        // not read.
        return START_STICKY
    }
}
