package workmanager

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.WorkRequest

/**
 * The app's WorkManager. Unique work takes its policy as ExistingWorkPolicy's ordinal plus one
 * (1 replace, 2 keep, 3 append, 4 append or replace).
 */
class WorkManagerHolder private constructor(private val workManager: WorkManager) {

    fun enqueue(request: WorkRequest): Operation = workManager.enqueue(request)

    fun enqueueUniqueWork(name: String, policy: Int, request: OneTimeWorkRequest): Operation =
        workManager.enqueueUniqueWork(name, existingWorkPolicy(policy), request)

    fun enqueueUnique(name: String, policy: Int, request: OneTimeWorkRequest): Operation =
        enqueueUniqueWork(name, policy, request)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkManagerHolder =
            WorkManagerHolder(WorkManager.getInstance(context.applicationContext))

        private fun existingWorkPolicy(policy: Int): ExistingWorkPolicy =
            ExistingWorkPolicy.entries[(policy - 1).coerceIn(0, ExistingWorkPolicy.entries.lastIndex)]
    }
}
