package x5

/** media3's video size, under the name the compiled callers use. */
typealias h1_2 = androidx.media3.common.VideoSize
