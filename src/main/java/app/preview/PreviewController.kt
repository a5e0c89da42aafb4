package app.preview

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What a wallpaper preview shows: the [item], the [request] that loads it, the [listener] told
 * of its loading, and its [state]; all cleared when the preview is disposed.
 */
class PreviewController {
    @JvmField
    var item: Any? = null

    @JvmField
    var request: Any? = null

    @JvmField
    var listener: Any? = null

    @JvmField
    val state = MutableStateFlow<Any?>(null)
}

/** What draws a preview; released when the preview is disposed. */
fun interface PreviewRenderer {
    fun release()
}
