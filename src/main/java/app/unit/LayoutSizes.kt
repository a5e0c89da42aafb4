package app.unit

/** A size in whole pixels (Compose's IntSize). */
typealias PixelSize = androidx.compose.ui.unit.IntSize

/** The size limits a layout is measured with (Compose's Constraints). */
typealias LayoutConstraints = androidx.compose.ui.unit.Constraints
