package zb

/** Codeless event setup: the session check against the server runs once per process. */
class CodelessController private constructor() {
    companion object {
        @JvmField
        val INSTANCE = CodelessController()

        @JvmField
        @Volatile
        var sessionCheckStarted = false
    }
}
