package weatherwidget

import androidx.compose.runtime.Composer
import widgets.WidgetData

/** A widget that shows the weather from the data it is given, composed in compiled form. */
interface WeatherWidget {
    fun Content(data: WidgetData, composer: Composer, changed: Int)
}
