/*
 * Carries a MediaPermissionChecker through the mediaPermissionsUtil property and defines nothing
 * else.
 */
package app.permissions

import app.permission.MediaPermissionChecker

class MediaPermissionsHolder(val mediaPermissionsUtil: MediaPermissionChecker)
