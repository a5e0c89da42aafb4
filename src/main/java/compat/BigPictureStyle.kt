package compat

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

/**
 * androidx.core's big-picture notification style; kind is the index the compiled code passes.
 * clearLargeIcon hides the large icon while the notification is expanded.
 */
class BigPictureStyle(private val kind: Int) : NotificationCompat.BigPictureStyle() {
    fun clearLargeIcon(): BigPictureStyle {
        bigLargeIcon(null as Bitmap?)
        return this
    }
}
