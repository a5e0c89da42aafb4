package o6

/** A request of the transport backend: [c] the URL, [d] the batch of events, [e] the API key. */
class c_2(@JvmField val a: Int, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)
