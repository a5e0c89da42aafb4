/*
 * Maps the current media read permissions to an access level and lists which permissions to
 * request on the running SDK.
 */
package app.access

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
import android.content.Context
import android.os.Build.VERSION
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.Build.VERSION_CODES.TIRAMISU
import util.hasPermission

class StoragePermissionChecker(
  private val context: Context
) {
  /**
   * The branch order matters: both media permissions on API 33 and up give full access before
   * partial selection is checked, so the partial result only appears when at least one of them is
   * missing.
   */
  fun getAccessLevel(): AccessRequestState = if (SDK_INT >= TIRAMISU && hasPermission(context, READ_MEDIA_IMAGES) &&
      hasPermission(context, READ_MEDIA_VIDEO)
  ) {
    AccessRequestState.FULL_ACCESS
  } else if (VERSION.SDK_INT >= VERSION_CODES.UPSIDE_DOWN_CAKE && hasPermission(context, READ_MEDIA_VISUAL_USER_SELECTED)) {
    AccessRequestState.PARTIALLY_GRANTED
  } else if (hasPermission(context, READ_EXTERNAL_STORAGE)) {
    AccessRequestState.FULL_ACCESS
  } else {
    AccessRequestState.DENIED
  }

  companion object {
    /**
     * Chosen once when the companion loads; on API 34 and up the first branch matches, so the
     * request includes the user-selected permission as well.
     */
    val requiredPermissions: Array<String> = when {
      VERSION.SDK_INT >= VERSION_CODES.UPSIDE_DOWN_CAKE -> arrayOf(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_VISUAL_USER_SELECTED)
      VERSION.SDK_INT >= TIRAMISU -> arrayOf(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
      else -> arrayOf(READ_EXTERNAL_STORAGE)
    }
  }
}
