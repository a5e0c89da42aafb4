package jr

/** The HTTP/2 connection that PingTimeout hands to its ping task (http2.Connection). */
typealias q_2 = http2.Connection
