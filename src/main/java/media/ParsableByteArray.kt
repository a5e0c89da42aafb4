package media

/** The library's [androidx.media3.common.util.ParsableByteArray] under the name the decompiled callers use. */
typealias ParsableByteArray = androidx.media3.common.util.ParsableByteArray
