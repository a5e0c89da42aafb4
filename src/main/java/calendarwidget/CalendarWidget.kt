package calendarwidget

import androidx.compose.runtime.Composer
import widgets.WidgetData

/** A widget that shows the day's calendar from the data it is given, composed in compiled form. */
interface CalendarWidget {
    fun Content(data: WidgetData, composer: Composer, changed: Int)
}
