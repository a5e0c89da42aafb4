package app.geometry

/** A rectangle in pixels (Compose's Rect): bring-into-view requests and shimmer bounds. */
typealias Bounds = androidx.compose.ui.geometry.Rect
