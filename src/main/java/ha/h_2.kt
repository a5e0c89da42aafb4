package ha

/** A decoder's result: the image, and whether it was sampled down (coil3.decode.DecodeResult). */
typealias h_2 = coil3.decode.DecodeResult
