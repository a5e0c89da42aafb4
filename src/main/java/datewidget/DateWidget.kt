package datewidget

import androidx.compose.runtime.Composer
import widgets.WidgetData

/** A widget that shows the date from the data it is given, composed in compiled form. */
interface DateWidget {
    fun Content(data: WidgetData, composer: Composer, changed: Int)
}
