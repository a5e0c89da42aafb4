package vectors

/** A vector icon (Compose's ImageVector). */
typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
