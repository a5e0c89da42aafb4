package clockwidget

import androidx.compose.runtime.Composer
import widgets.WidgetData

/** A widget that shows the time from the data it is given, composed in compiled form. */
interface ClockWidget {
    fun Content(data: WidgetData, composer: Composer, changed: Int)
}
