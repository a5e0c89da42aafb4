package r0

/** A shape with rounded corners. */
typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
