package delay

import androidx.compose.runtime.Composer
import app.sheet.SheetViews
import app.sheet.render

/** The background colour picker dialog in compiled form (SheetViews.ColorPickerDialog); [color] packed. */
object DelayDialogs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DelayPickerDialog(
        visible: Boolean, color: Long, onValueChange: hp.c_2<*, *>, onConfirm: hp.c_2<*, *>, onDismiss: hp.a_2<*>, composer: Composer, changed: Int,
    ) {
        composer.render {
            SheetViews.ColorPickerDialog(visible, color, onValueChange as (Any?) -> Any?, onConfirm as (Any?) -> Any?, onDismiss)
        }
    }
}
