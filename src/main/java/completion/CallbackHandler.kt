package completion

/** Runs [callback] when the job it is attached to completes, however it ended. */
class CallbackHandler(@Suppress("unused") private val kind: Int, private val callback: () -> Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback()
    }
}
