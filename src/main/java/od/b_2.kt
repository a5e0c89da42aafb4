package od

/** The transport backend's request context: its encoder configuration [a] and read timeout [g] (ms). */
class b_2(@JvmField val a: Config, @JvmField val g: Int) {
    /** Holds the data encoder ([c], an sg.d_2). */
    class Config(@JvmField val c: Any?)
}
