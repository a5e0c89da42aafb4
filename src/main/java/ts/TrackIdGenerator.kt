package ts

/** Hands out the ids and format ids of transport-stream tracks (media3). */
typealias TrackIdGenerator = androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
