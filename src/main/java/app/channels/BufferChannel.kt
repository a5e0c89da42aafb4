package app.channels

/**
 * The owner of an atomically updated segment field (a buffered channel's send, receive or buffer
 * end segment), as the compare-and-set helpers of [app.misc.FragmentHelper] take it.
 */
typealias BufferChannel = Any

/** The segment a buffered channel's segment field is moved on to. */
typealias BufferSegment = Any
