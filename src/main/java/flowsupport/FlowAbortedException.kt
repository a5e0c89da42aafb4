package flowsupport

import kotlinx.coroutines.CancellationException

/** Stops collecting a flow early; [owner] tells which operator raised it. */
class FlowAbortedException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
