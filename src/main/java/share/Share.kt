package share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import model.AppStore
import storage.WallpaperFileStorage
import kotlin.coroutines.Continuation

/** The app's store settings: which store it was published to. */
class StoreConfig(@JvmField val store: AppStore)

/** Tells the current store settings. */
fun interface StoreConfigSource {
    fun current(): StoreConfig
}

/** What sharing a wallpaper needs: where the image is saved and which store the link points at. */
class ShareDependencies(@JvmField val storage: WallpaperFileStorage, @JvmField val configRepository: StoreConfigSource)

/** Starts the share sheet with the image at [uri] (of MIME [type]) and the store [link] as text. */
class ShareIntentLambda(
    private val activity: Activity,
    private val link: String,
    private val uri: Uri,
    private val type: String?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val send = Intent(Intent.ACTION_SEND)
            .setType(type ?: "image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, link)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
