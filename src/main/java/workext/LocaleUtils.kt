package workext

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId as specGenerationalId

/** WorkManager's work spec helpers, under the name the work code uses. */
object LocaleUtils {
    /** The id and generation of the work [spec]. */
    @JvmStatic
    fun generationalId(spec: WorkSpec): WorkGenerationalId = spec.specGenerationalId()
}
