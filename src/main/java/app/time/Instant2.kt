package app.time

/** The library's [kotlinx.datetime.Instant] under the name the decompiled callers use. */
typealias Instant2 = kotlinx.datetime.Instant
