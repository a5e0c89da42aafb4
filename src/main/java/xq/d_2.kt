package xq

/** kotlinx.serialization's encoder, under the name the compiled callers use. */
typealias d_2 = kotlinx.serialization.encoding.Encoder
