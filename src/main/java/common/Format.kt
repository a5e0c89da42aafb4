package common

/** The format of one media track. */
typealias Format = androidx.media3.common.Format
