package common

/** MIME types of media containers and samples. */
typealias MimeTypes = androidx.media3.common.MimeTypes
