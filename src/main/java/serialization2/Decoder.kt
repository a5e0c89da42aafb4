package serialization2

/** kotlinx.serialization's Decoder. */
typealias Decoder = kotlinx.serialization.encoding.Decoder
