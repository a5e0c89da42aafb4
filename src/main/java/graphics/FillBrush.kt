package graphics

/** What a shape is filled with: a solid color or a gradient. */
typealias FillBrush = androidx.compose.ui.graphics.Brush
