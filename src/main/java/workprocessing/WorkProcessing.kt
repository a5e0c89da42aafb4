package workprocessing

import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper

/** WorkManager's processor, which runs the started works. */
typealias WorkProcessor = Processor

/** One running work of the processor. */
typealias WorkerHandle = WorkerWrapper

/** Told when a work of the processor has run, and whether it is to be rescheduled. */
typealias ExecutionListener = androidx.work.impl.ExecutionListener

/** The token a work is started and stopped with. */
typealias StartWorkToken = androidx.work.impl.StartStopToken

// The processor keeps these members to itself; its own completion callback reads them, so they
// are read here the same way, through the fields and method the processor declares.

private fun Processor.field(name: String): Any? =
    Processor::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The lock the processor guards its works and listeners with. */
val Processor.lock: Any
    get() = field("mLock")!!

/** The listeners told when a work has run. */
@Suppress("UNCHECKED_CAST")
val Processor.executionListeners: List<ExecutionListener>
    get() = field("mOuterListeners") as List<ExecutionListener>

/** The running work of [workSpecId], in the foreground or not; call it under [lock]. */
fun Processor.getWorker(workSpecId: String): WorkerWrapper? =
    Processor::class.java.getDeclaredMethod("getWorkerWrapperUnsafe", String::class.java)
        .apply { isAccessible = true }.invoke(this, workSpecId) as WorkerWrapper?

/** Forgets the work of [workSpecId] once it has run; call it under [lock]. */
@Suppress("UNCHECKED_CAST")
fun Processor.removeWorker(workSpecId: String) {
    (field("mEnqueuedWorkMap") as MutableMap<String, WorkerWrapper>).remove(workSpecId)
}
