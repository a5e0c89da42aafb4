package images

import android.content.Context
import app.inputs.UserImage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the fluid wallpaper's user image ([userImage]) of its config, off the main thread. */
class ImageTask(
    private val userImage: Any?,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val image = userImage as UserImage
        image.config.loadUserImage(context)
        return Unit
    }
}
