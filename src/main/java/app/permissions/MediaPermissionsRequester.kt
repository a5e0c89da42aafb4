/*
 * Keeps one MediaPermissionChecker reference, exposed as mediaPermissionsUtil, with no logic.
 */
package app.permissions

import app.permission.MediaPermissionChecker

class MediaPermissionsRequester(val mediaPermissionsUtil: MediaPermissionChecker)
