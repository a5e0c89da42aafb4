package text

/** Immutable bytes of ASCII text, such as the punycode prefix "xn--". */
typealias AsciiText = okio.ByteString
