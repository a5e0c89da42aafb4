package batterywidget

import androidx.compose.runtime.Composer
import widgets.WidgetData

/** A widget that shows the battery level from the data it is given, composed in compiled form. */
interface BatteryWidget {
    fun Content(data: WidgetData, composer: Composer, changed: Int)
}
