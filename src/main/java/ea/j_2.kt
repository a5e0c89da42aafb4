package ea

/** An image Coil decoded (coil3.Image). */
typealias j_2 = coil3.Image
