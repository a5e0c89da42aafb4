package sg

/** A JSON data encoder's configuration: object encoders [a], value encoders [b], fallback [c], whether nulls are left out [d]. */
class d_2(@JvmField val a: Map<Class<*>, Any?>, @JvmField val b: Map<Class<*>, Any?>, @JvmField val c: Any?, @JvmField val d: Boolean)
