package media

/** The library's [androidx.media3.common.util.Assertions] under the name the decompiled callers use. */
typealias Assertions = androidx.media3.common.util.Assertions
