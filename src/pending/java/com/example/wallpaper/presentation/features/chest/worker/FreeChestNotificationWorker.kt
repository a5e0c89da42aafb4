/*
 * A WorkManager job that sends the free chest notification through withIOContext, using the
 * context it was constructed with.
 */
package com.example.wallpaper.presentation.features.chest.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import chest.ChestWorkerDependencyProvider
import org.koin.core.component.KoinComponent

class FreeChestNotificationWorker(
    val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Resolved once, under a lock, on first access.
     */
    val lazyDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ChestWorkerDependencyProvider(this, 0))

    override suspend fun doWork(): Result = withIOContext {
        sendFreeChestNotification(appContext)
    }

}
