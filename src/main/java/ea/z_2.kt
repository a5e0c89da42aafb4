package ea

/** A Coil image source address (coil3.Uri). */
typealias z_2 = coil3.Uri
