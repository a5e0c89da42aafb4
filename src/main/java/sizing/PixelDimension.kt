package sizing

/** A requested image dimension given in pixels (Coil's Dimension.Pixels). */
typealias PixelDimension = coil3.size.Dimension.Pixels
