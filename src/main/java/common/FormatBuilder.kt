package common

/** Builder of a media track's format. */
typealias FormatBuilder = androidx.media3.common.Format.Builder
