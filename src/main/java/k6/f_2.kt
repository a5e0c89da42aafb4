package k6

/** A response of the transport backend: status [a], redirect URL [c] (or null), next request wait [b] in milliseconds. */
class f_2(@JvmField val a: Int, @JvmField val c: Any?, @JvmField val b: Long)
