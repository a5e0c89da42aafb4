package e8

/** The transport backend's send call; [c] is its request context (od.b_2). */
class i0_2(@JvmField val c: Any?)
