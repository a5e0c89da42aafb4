package extractor

/** A media3 extractor of one container format. */
typealias MediaExtractor = androidx.media3.extractor.Extractor
