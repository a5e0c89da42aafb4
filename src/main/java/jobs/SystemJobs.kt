package jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.util.Log
import androidx.work.impl.background.systemjob.SystemJobService

/** The jobs that WorkManager scheduled through the platform job scheduler. */
object SystemJobs {
    private const val TAG = "SystemJobScheduler"

    /**
     * The pending jobs of this app's system job service, or null when the scheduler cannot be
     * asked.
     */
    @JvmStatic
    fun pendingJobs(context: Context, scheduler: JobScheduler?): List<JobInfo>? {
        if (scheduler == null) return null
        val all = try {
            scheduler.allPendingJobs
        } catch (t: Throwable) {
            Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", t)
            null
        } ?: return null
        val service = ComponentName(context, SystemJobService::class.java)
        return all.filter { it.service == service }
    }

    @JvmStatic
    fun cancelJob(scheduler: JobScheduler?, id: Int) {
        try {
            scheduler?.cancel(id)
        } catch (t: Throwable) {
            Log.e(TAG, "Exception while trying to cancel job ($id)", t)
        }
    }
}
