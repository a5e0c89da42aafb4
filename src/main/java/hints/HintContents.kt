package hints

import app.sheet.SheetViews
import app.sheet.render

/** The showcase texts of the editor sheet's targets (composable lambdas, fixed keys). */
object HintContents {
    @JvmField val toolsHint = x1.d_2(-1501, { c: androidx.compose.runtime.Composer, _: Int -> hint(c, "Scale of the selected image") }, false)
    @JvmField val firstOptionHint = x1.d_2(-1502, { c: androidx.compose.runtime.Composer, _: Int -> hint(c, "Refresh the layers") }, false)
    @JvmField val delayHint = x1.d_2(-1503, { c: androidx.compose.runtime.Composer, _: Int -> hint(c, "Background colour") }, false)
    @JvmField val listHint = x1.d_2(-1504, { c: androidx.compose.runtime.Composer, _: Int -> hint(c, "Layers: tap one to select it") }, false)
    @JvmField val menuHint = x1.d_2(-1505, { c: androidx.compose.runtime.Composer, _: Int -> hint(c, "Name and export the design") }, false)

    private fun hint(composer: androidx.compose.runtime.Composer, text: String) {
        composer.render { SheetViews.HintText(text) }
    }
}
