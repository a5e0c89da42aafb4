/*
 * Works as a Callable that returns one of two values, depending on which constructor built it: the
 * Firebase app instance ID, read by blocking on its Task, or a Base64 string of a JPEG of a view's
 * current contents. The view is held only through a WeakReference, so a queued task does not keep
 * the view alive. If the view has been collected or has zero width or height, the result is an
 * empty string.
 */
package app.analytics3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

class SnapshotTask : Callable<Any?> {
    @JvmField
    val type: Int

    @JvmField
    val source: Any

    constructor(source: FirebaseAnalytics) : super() {
        this.type = 0
        this.source = source
    }

    constructor(source: View) : super() {
        this.type = 1
        this.source = WeakReference(source)
    }

    override fun call(): Any? {
        var vString: Any?

        when (type) {
            0 -> { // analytics.
                // Tasks.await blocks the current thread until the Task completes, so call() must
                // run off the main thread; a failed or cancelled Task makes await throw.
                vString = com.google.android.gms.tasks.Tasks.await((source as FirebaseAnalytics).appInstanceId)
            }

            else -> { // For Screenshot
                vString = ""
                @Suppress("UNCHECKED_CAST")
                var view = (source as WeakReference<View?>).get()
                if (view != null && view.width != 0 && view.height != 0) {
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                    view.draw(Canvas(bitmap))

                    val baos = ByteArrayOutputStream()
                    // Quality 10 of 100 keeps the encoded string small at the cost of visible
                    // artefacts; RGB_565 already drops alpha.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos)
                    val byteArray = baos.toByteArray()
                    vString = Base64.encodeToString(byteArray, Base64.NO_WRAP)
                }
            }
        }
        return vString
    }
}
