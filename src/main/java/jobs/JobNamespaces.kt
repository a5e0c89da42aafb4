package jobs

import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/** The job scheduler namespace that WorkManager's system jobs live in (API 34+). */
object JobNamespaces {
    private const val WORK_MANAGER_NAMESPACE = "androidx.work.systemjobscheduler"

    @JvmStatic
    @RequiresApi(34)
    fun forContext(context: Context): JobScheduler {
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        return scheduler.forNamespace(WORK_MANAGER_NAMESPACE)
    }
}
