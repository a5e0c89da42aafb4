package media

/** The library's [androidx.media3.common.util.TimestampAdjuster] under the name the decompiled callers use. */
typealias TimestampAdjuster = androidx.media3.common.util.TimestampAdjuster
