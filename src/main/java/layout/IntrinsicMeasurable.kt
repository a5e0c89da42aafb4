package layout

typealias IntrinsicMeasurable = androidx.compose.ui.layout.IntrinsicMeasurable
