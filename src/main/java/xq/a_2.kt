package xq

/** kotlinx.serialization's structure decoder, under the name the compiled callers use. */
typealias a_2 = kotlinx.serialization.encoding.CompositeDecoder
