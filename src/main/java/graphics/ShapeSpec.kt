package graphics

/** An outline shape (compose-ui's Shape). */
typealias ShapeSpec = androidx.compose.ui.graphics.Shape
