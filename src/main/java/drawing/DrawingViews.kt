package drawing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.sheet.SheetViews
import app.sheet.render

/** A text layer's view in compiled form (SheetViews.TextLayer). */
object DrawingViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DrawingView(text: app.editor2.Text, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composer.render { SheetViews.TextLayer(text, modifier ?: Modifier) }
    }
}
