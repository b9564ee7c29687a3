/*
 * Fetches the platform notification manager once, at construction, and exposes it for posting and
 * channel setup.
 */
package R

import android.app.NotificationManager
import android.content.Context

class NotificationHelper(context: Context) {
    val manager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
