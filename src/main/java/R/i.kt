/*
 * Starts a service in the foreground through a static entry that Java code calls as i.q.
 */
package R

import android.content.Context
import android.content.Intent

object i {
    /** Starts the intent's service in the foreground (API 26 and up). */
    @JvmStatic
    fun q(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }
}
