package app.tasks

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerInputChange
import app.permission.AccessLevel
import app.permission.MediaPermissionChecker
import app.permissions.MediaPermissionsChecker
import app.permissions.MediaPermissionsHolder
import coil3.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.Continuation

/* Library and app members app/tasks/WallpaperSuspendLambda calls under compiled names. */

/** Emits [interaction]. */
internal suspend fun MutableInteractionSource.a(interaction: Interaction) = emit(interaction)

/** Sends [element]. */
internal suspend fun <E> SendChannel<E>.c(element: E) = send(element)

/** Waits for the value. */
internal suspend fun <T> Deferred<T>.y(): T = await()

/** Starts the job if it was created lazily. */
internal fun Job.t(): Boolean = start()

/** The change's position, packed as Compose packs an Offset (x bits high, y bits low). */
internal val PointerInputChange.c: Long
    get() = (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The request's target. */
internal val ImageRequest.c: Any?
    get() = target

/** The media permission checker of the gallery screen. */
internal val MediaPermissionsChecker.permissionRepository: MediaPermissionChecker
    get() = mediaPermissionsUtil

internal val MediaPermissionsHolder.permissionRepository: MediaPermissionChecker
    get() = mediaPermissionsUtil

/** The media access the app has now. */
internal fun MediaPermissionChecker.currentStatus(): AccessLevel = getAccessLevel()

/** Runs [block] (a suspend (Any?) -> Any?) with [argument] in the context withContext gives (kind 0). */
class ContextSuspendLambda(
    private val block: Any?,
    private val argument: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend (Any?) -> Any?)(argument)
}
