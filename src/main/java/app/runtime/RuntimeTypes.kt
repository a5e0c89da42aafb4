package app.runtime

import androidx.work.impl.Processor
import androidx.work.impl.model.WorkSpec

// Names TaskRunnable's kinds use, over the libraries that hold them.

/** Told the outcome of a future once it is done (Guava's callback). */
typealias ColorUtils = com.google.common.util.concurrent.FutureCallback<Any?>

/** A future whose done value a callback is told. */
typealias BannerAdController = java.util.concurrent.Future<Any?>

/** The work a processor is running under an id. */
class RunningWork(@JvmField val workSpec: WorkSpec)

/** The processor's work running under [id], or null when none is. */
internal fun Processor.getRunningWork(id: String): RunningWork? = getRunningWorkSpec(id)?.let(::RunningWork)

/** What callers lock while they look the processor's running work up. */
internal val Processor.lock: Any get() = this
