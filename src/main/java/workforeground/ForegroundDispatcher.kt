package workforeground

import android.content.Context
import android.content.Intent
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkGenerationalId

/** WorkManager's system foreground dispatcher, as the work code calls it. */
object ForegroundDispatcher {
    /** The dispatcher's log tag. */
    @JvmField
    val TAG: String = Logger.tagWithPrefix("SystemFgDispatcher")

    /** The intent that starts the foreground service for the work [id] with [info]. */
    @JvmStatic
    fun createStartForegroundIntent(context: Context, id: WorkGenerationalId, info: ForegroundInfo): Intent =
        SystemForegroundDispatcher.createStartForegroundIntent(context, id, info)
}
