package media

/** The library's [androidx.media3.common.util.Util] under the name the decompiled callers use. */
typealias Util = androidx.media3.common.util.Util
