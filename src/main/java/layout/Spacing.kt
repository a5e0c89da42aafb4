package layout

/** The spacing arrangement between a row's or column's children. */
typealias Spacing = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
