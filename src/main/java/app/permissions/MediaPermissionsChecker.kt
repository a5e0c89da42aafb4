/*
 * Holds a MediaPermissionChecker in its public mediaPermissionsUtil property and adds no
 * behaviour.
 */
package app.permissions

import app.permission.MediaPermissionChecker

class MediaPermissionsChecker(val mediaPermissionsUtil: MediaPermissionChecker)
