package y2

/** The library's [androidx.compose.ui.layout.MeasurePolicy] under the name the decompiled callers use. */
typealias o0_2 = androidx.compose.ui.layout.MeasurePolicy
