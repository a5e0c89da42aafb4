package o2

/** compose-ui's image vector, under the name the compiled callers use. */
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
