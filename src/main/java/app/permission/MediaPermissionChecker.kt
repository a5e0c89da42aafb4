/*
 * Reports how much of the user's photos and videos the app can read and which permissions it
 * should ask for on the running SDK.
 */
package app.permission

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
import android.content.Context
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import util.hasPermission

class MediaPermissionChecker(
  private val context: Context
) {
  /**
   * Full access needs both media permissions together; having only one of them falls through to
   * the partial and legacy checks.
   */
  fun getAccessLevel(): AccessLevel = if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU && hasPermission(context, READ_MEDIA_IMAGES)
      && hasPermission(context, READ_MEDIA_VIDEO)
  ) {
    AccessLevel.FULL_ACCESS
  } else if (VERSION.SDK_INT >= VERSION_CODES.UPSIDE_DOWN_CAKE && hasPermission(context, READ_MEDIA_VISUAL_USER_SELECTED)) {
    AccessLevel.PARTIALLY_GRANTED
  } else if (hasPermission(context, READ_EXTERNAL_STORAGE)) {
    AccessLevel.FULL_ACCESS
  } else {
    AccessLevel.DENIED
  }

  companion object {
    /**
     * Fixed when the companion loads, with the newest matching SDK branch winning.
     */
    val requiredPermissions: Array<String> = when {
      VERSION.SDK_INT >= VERSION_CODES.UPSIDE_DOWN_CAKE -> arrayOf(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_VISUAL_USER_SELECTED)
      VERSION.SDK_INT >= VERSION_CODES.TIRAMISU -> arrayOf(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
      else -> arrayOf(READ_EXTERNAL_STORAGE)
    }
  }
}
