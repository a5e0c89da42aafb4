package y2

/** The library's [androidx.compose.ui.layout.MeasureScope] under the name the decompiled callers use. */
typealias q0_2 = androidx.compose.ui.layout.MeasureScope
