package concurrent

class ConcurrentException : Throwable {
    @JvmField
    val kind: Int

    constructor(message: String?, kind: Int) : super(message) {
        this.kind = kind
        // The superclass constructor ran before kind was set, so the trace is filled now.
        fillInStackTrace()
    }

    /**
     * Kinds 0 and 1 skip stack capture, so those exceptions carry no trace. Other kinds record it
     * normally.
     */
    override fun fillInStackTrace(): Throwable {
        return when (kind) {
            0 -> synchronized(this) { this }
            1 -> synchronized(this) { this }
            else -> super.fillInStackTrace()
        }
    }

    constructor(message: String) : super(message) {
        kind = 2
        // The superclass constructor ran before kind was set, so the trace is filled now.
        fillInStackTrace()
    }
}
