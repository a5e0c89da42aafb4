package layout

/** The scope a layout measures in (its density and direction). */
typealias MeasureContext = androidx.compose.ui.layout.MeasureScope
