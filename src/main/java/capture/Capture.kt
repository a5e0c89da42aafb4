package capture

import kotlinx.coroutines.CompletableDeferred

/** Something that can draw itself into an image and hand it to a callback. */
fun interface CaptureSource {
    fun capture(callback: CaptureCallback)
}

/** A request to capture [layer] (the wallpaper preview) for sharing. */
class CaptureRequest(@JvmField val layer: CaptureSource)

/** Completes [result] with the captured image (a graphics.CapturedImage), or with the failure. */
class CaptureCallback(private val result: CompletableDeferred<Any?>) {
    fun onCaptured(image: Any?) {
        result.complete(image)
    }

    fun onFailed(error: Throwable) {
        result.completeExceptionally(error)
    }
}
