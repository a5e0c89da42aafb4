package mediaparse

/** A byte array read in order from a position (Media3's ParsableByteArray). */
typealias ByteReader = androidx.media3.common.util.ParsableByteArray
