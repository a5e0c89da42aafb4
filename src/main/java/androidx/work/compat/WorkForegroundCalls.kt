@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.work.compat

import android.content.Context
import android.os.PowerManager
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.newWakeLock as workWakeLock

/*
 * WorkManager's foreground updater and processor as the R8-merged lambda of its foreground request
 * (DisabledState kind 0) reads them: their fields are the library's own, reached by name.
 */

/** WorkManager's foreground updater, under the name the merged lambda uses. */
typealias ForegroundUpdater = WorkForegroundUpdater

@Suppress("UNCHECKED_CAST")
private fun <T> Any.field(owner: Class<*>, name: String): T =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

/** The work specs the updater reads. */
val WorkForegroundUpdater.workSpecDao: WorkSpecDao
    get() = field(WorkForegroundUpdater::class.java, "mWorkSpecDao")

/** The processor that moves work to the foreground. */
val WorkForegroundUpdater.processor: Processor
    get() = field(WorkForegroundUpdater::class.java, "mForegroundProcessor")

/** The processor's lock. */
val Processor.lock: Any
    get() = field(Processor::class.java, "mLock")

/** The processor's application context. */
val Processor.appContext: Context
    get() = field(Processor::class.java, "mAppContext")

/** The work the processor runs, by work spec id. */
val Processor.enqueuedWorkMap: MutableMap<String, WorkerWrapper>
    get() = field(Processor::class.java, "mEnqueuedWorkMap")

/** The work the processor runs in the foreground, by work spec id. */
val Processor.foregroundWorkMap: MutableMap<String, WorkerWrapper>
    get() = field(Processor::class.java, "mForegroundWorkMap")

/** The wake lock held while work runs in the foreground. */
var Processor.foregroundLock: PowerManager.WakeLock?
    get() = field(Processor::class.java, "mForegroundLock")
    set(value) {
        Processor::class.java.getDeclaredField("mForegroundLock").apply { isAccessible = true }.set(this, value)
    }

/** WorkManager's wake locks, as the merged lambda takes one. */
object WakeLocks {
    @JvmStatic
    fun newWakeLock(context: Context, tag: String): PowerManager.WakeLock = workWakeLock(context, tag)
}
