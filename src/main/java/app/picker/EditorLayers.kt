package app.picker

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import activityholder.ActivityHolder
import app.editor2.ImageModel
import app.editor2.Layer
import app.wallpaper8.ScreenTarget
import app.wallpaper8.WallpaperInstallOptions
import app.wallpaper8.WallpaperInstaller
import app.wallpaper9.WallpaperTarget2
import kotlin.coroutines.CoroutineContext

/*
 * The editor view model's helpers on its state and layers (app/picker/EditorViewModel). The layers
 * are drawn by the editor screen from their models, so reloading or refreshing a layer leaves it
 * as it is; the new list in the state is what makes the screen draw them again.
 */

/** Shows or hides the layers panel. */
internal fun EditorViewModel.updateLayersPanelVisibility(visible: Boolean) =
    updateState(state.copy(isLayersPanelVisible = visible))

/** The bitmap a layer is drawn from is loaded again when the screen draws it: nothing to do here. */
@Suppress("UNUSED_PARAMETER")
suspend fun Layer.saveSelectionUseCase(context: CoroutineContext, bitmap: Bitmap?) = Unit

/** The bitmap of an image layer's model, or null for stickers and texts. */
val Layer.wrappedBitmap: Bitmap?
    get() = (type as? ImageModel)?.let { decodeModel(it.model) }

/** Refreshes a layer in place: it is drawn again from its model. */
@Suppress("UNUSED_PARAMETER")
suspend fun Layer.replaceSelection(context: CoroutineContext) = Unit

/**
 * The design as one bitmap: the image layers from the bottom up, each drawn over the whole size of
 * the first one (stickers and texts are drawn by the screen only).
 */
fun List<Layer>.toBitmap(): Bitmap {
    val images = mapNotNull { it.wrappedBitmap }
    val first = images.firstOrNull() ?: return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    val result = Bitmap.createBitmap(first.width, first.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    val bounds = Rect(0, 0, first.width, first.height)
    for (image in images) {
        canvas.drawBitmap(image, null, bounds, null)
    }
    return result
}

/** Sets [bitmap] as the wallpaper of [place], with no padding and the default background. */
suspend fun WallpaperInstaller.setWallpaper(bitmap: Bitmap, place: ScreenTarget): Result<Boolean> =
    applyBitmap(bitmap, WallpaperInstallOptions(place, 0, WallpaperTarget2.DEFAULT))

private fun decodeModel(model: String): Bitmap? {
    val uri = Uri.parse(model)
    return when (uri.scheme) {
        null, "file" -> BitmapFactory.decodeFile(uri.path ?: model)
        else -> ActivityHolder.activity?.contentResolver?.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }
}
