package graphics

/** A shape's outline given as a path. */
typealias OutlineShape = androidx.compose.ui.graphics.Outline.Generic
