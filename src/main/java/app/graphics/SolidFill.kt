package app.graphics

/** The library's [androidx.compose.ui.graphics.SolidColor] under the name the decompiled callers use. */
typealias SolidFill = androidx.compose.ui.graphics.SolidColor
