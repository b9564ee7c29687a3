/*
 * Checks a permission for this process's pid and uid and returns PERMISSION_GRANTED or
 * PERMISSION_DENIED.
 */
package permissions

import android.content.Context
import android.os.Process

object PermissionCompat {
    /** This process's grant state of the permission. */
    @JvmStatic
    fun check(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}
