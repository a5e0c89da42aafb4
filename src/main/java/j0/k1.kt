package j0

/** Padding on the four sides of a layout, as [androidx.compose.foundation.layout.PaddingValues]. */
typealias k1 = androidx.compose.foundation.layout.PaddingValues
