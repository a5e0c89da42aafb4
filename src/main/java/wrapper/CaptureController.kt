package wrapper

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** A captured picture of the editor canvas. */
class BitmapWrapper(@JvmField val bitmap: Bitmap) {
    fun toBitmap(): Bitmap = bitmap
}

/**
 * Captures the editor canvas as a bitmap. The canvas records itself into [layer]; while a capture
 * is shown to the user, the popup flag is up.
 */
class CaptureController {
    /** The layer the canvas is recorded into, set by the canvas while it is on screen. */
    var layer: GraphicsLayer? = null

    /** Whether the capture popup is shown. */
    val popupVisible = mutableStateOf(false)

    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    fun showPopup() {
        popupVisible.value = true
    }

    fun hidePopup() {
        popupVisible.value = false
    }

    /** The canvas as a bitmap; fails when no canvas is on screen. */
    fun captureAsync(): Deferred<BitmapWrapper> {
        val result = CompletableDeferred<BitmapWrapper>()
        scope.launch {
            val current = layer
            if (current == null) {
                result.completeExceptionally(IllegalStateException("Nothing to capture: the editor canvas is not shown"))
            } else {
                runCatching { BitmapWrapper(current.toImageBitmap().asAndroidBitmap()) }
                    .onSuccess { result.complete(it) }
                    .onFailure { result.completeExceptionally(it) }
            }
        }
        return result
    }
}
