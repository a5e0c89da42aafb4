package capture

import androidx.compose.runtime.Composer
import app.sheet.SheetViews
import app.sheet.render

/** The editor's capture dialog in compiled form (SheetViews.CaptureDialog). */
object CaptureDialogs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CaptureDialog(visible: Boolean, controller: wrapper.CaptureController, onEvent: hp.c_2<*, *>, onDismiss: hp.a_2<*>, composer: Composer, changed: Int) {
        composer.render { SheetViews.CaptureDialog(visible, controller, onEvent as (Any?) -> Any?, onDismiss) }
    }
}
