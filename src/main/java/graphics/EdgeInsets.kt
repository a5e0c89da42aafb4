package graphics

/** Insets on the four edges of a window (the bounds of an insets animation). */
typealias EdgeInsets = androidx.core.graphics.Insets

/** The platform form of these insets. */
fun EdgeInsets.toPlatform(): android.graphics.Insets = toPlatformInsets()
