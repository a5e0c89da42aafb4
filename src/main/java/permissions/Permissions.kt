package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app holds [permission]. */
fun isPermissionGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/** Checks of the app's runtime permissions. */
object Permissions {
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean = isPermissionGranted(context, permission)
}
