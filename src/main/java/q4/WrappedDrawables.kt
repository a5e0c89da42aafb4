package q4

/** A drawable that wraps another (androidx.core's WrappedDrawable). */
typealias a_2 = androidx.core.graphics.drawable.WrappedDrawable

/** The wrapping drawable as compiled code casts it; androidx.core's implementing class is not public, so its interface. */
typealias b_2 = androidx.core.graphics.drawable.WrappedDrawable
