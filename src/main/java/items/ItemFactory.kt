package items

/** Factory of one image decoder. */
typealias ItemFactory = coil3.decode.Decoder.Factory
