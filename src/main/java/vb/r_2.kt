package vb

/** An SVG box: its origin [a], [b] and its width [c] and height [d]. */
class r_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
