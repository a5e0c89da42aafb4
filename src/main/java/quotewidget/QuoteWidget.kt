package quotewidget

import androidx.compose.runtime.Composer
import widgets.WidgetData

/** A widget that shows a quote from the data it is given, composed in compiled form. */
interface QuoteWidget {
    fun Content(data: WidgetData, composer: Composer, changed: Int)
}
