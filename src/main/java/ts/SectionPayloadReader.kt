package ts

/** Reads the payload of transport-stream sections (media3). */
typealias SectionPayloadReader = androidx.media3.extractor.ts.SectionPayloadReader
