package j0

/** How children are placed along a row (foundation's Arrangement.Horizontal). */
typealias h_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
