package pd

/** A batch of log requests the transport backend sends. */
class n_2(@JvmField val requests: List<Any?>)
