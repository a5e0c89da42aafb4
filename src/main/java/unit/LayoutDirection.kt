package unit

/** Compose's layout direction (left to right or right to left). */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
