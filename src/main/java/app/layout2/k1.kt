package app.layout2

/** Padding around content (the scaffold hands its content one). */
typealias k1 = androidx.compose.foundation.layout.PaddingValues
