package androidx.fragment.app

/**
 * A finished background diff waiting to be applied on the main thread: the differ [g]
 * (androidx.recyclerview.widget.h_2), the generation [c] it was submitted as, the new list [e] and
 * the runnable [f] to run once it is applied.
 */
class a2_2(@JvmField val g: Any?, @JvmField val c: Int, @JvmField val e: List<Any?>?, @JvmField val f: Any?)
