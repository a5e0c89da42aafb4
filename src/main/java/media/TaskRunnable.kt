package media

import android.graphics.Bitmap
import com.google.android.gms.tasks.TaskCompletionSource
import notification.ImageDownload

/** A background step of the push handling, by [kind]: 29 downloads a notification image into [result]. */
class TaskRunnable(private val kind: Int, private val target: Any?, private val result: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            29 -> {
                val source = result as TaskCompletionSource<Bitmap>
                try {
                    source.setResult((target as ImageDownload).blockingDownload())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            else -> throw IllegalArgumentException("No task of kind $kind")
        }
    }
}
