package y2

/** The library's [androidx.compose.ui.layout.MultiContentMeasurePolicy] under the name the decompiled callers use. */
typealias t0_2 = androidx.compose.ui.layout.MultiContentMeasurePolicy
