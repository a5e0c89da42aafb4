package app.text

import androidx.compose.runtime.Composer
import app.model.EditorModel

/** Draws an editor panel's release content, in compiled form. */
object ReleaseHelper {
    /** The panel of [model]: nothing in it is named, so an empty box. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(model: EditorModel, composer: Composer, changed: Int) = app.wallpaper.PlainViews.show(null, composer)
}
