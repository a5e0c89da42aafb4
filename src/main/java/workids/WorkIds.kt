package workids

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

/** WorkManager's id of a work spec's run: the work id with its generation. */
object WorkIds {
    @JvmStatic
    @Suppress("RestrictedApi")
    fun of(workSpec: WorkSpec): WorkGenerationalId = workSpec.generationalId()
}
