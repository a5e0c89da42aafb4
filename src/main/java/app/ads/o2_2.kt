package app.ads

/** A state object kept per thread; [f] holds the current thread's one (set by whoever installs it). */
class o2_2 {
    companion object {
        @JvmField
        val f: ThreadLocal<o2_2> = ThreadLocal()
    }
}
