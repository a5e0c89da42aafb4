package photowidget

import androidx.compose.runtime.Composer
import widgets.WidgetData

/** A widget that shows a photo from the data it is given, composed in compiled form. */
interface PhotoWidget {
    fun Content(data: WidgetData, composer: Composer, changed: Int)
}
