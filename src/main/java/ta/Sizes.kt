package ta

/** An image request's target size (Coil's Size). */
typealias g_2 = coil3.size.Size

/** How an image fits its target size (Coil's Scale: FILL or FIT). */
typealias f_2 = coil3.size.Scale

/** A request's size given up front (Coil's fixed size resolver). */
fun e_2(size: coil3.size.Size): coil3.size.SizeResolver = coil3.size.SizeResolver(size)

/** The original size: no target, the image keeps its own size. */
val coil3.size.Size.Companion.c: coil3.size.Size get() = coil3.size.Size.ORIGINAL
