package sr

/** An immutable sequence of bytes (okio). */
typealias n_2 = okio.ByteString
