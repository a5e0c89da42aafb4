package work

import app.permission.AccessLevel
import app.permission.MediaPermissionChecker
import home.StoragePermissions
import kotlinx.coroutines.CoroutineScope
import permission.PermissionStatus
import kotlin.coroutines.Continuation

/**
 * A permission check run off the main thread: kind 23 reads the media permission of a
 * MediaPermissionChecker as a PermissionStatus, kind 24 checks a StoragePermissions' access.
 */
class BackgroundTask(private val source: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        23 -> if ((source as MediaPermissionChecker).getAccessLevel() == AccessLevel.DENIED) PermissionStatus.DENIED else PermissionStatus.GRANTED
        else -> (source as StoragePermissions).checkAccess()
    }
}
