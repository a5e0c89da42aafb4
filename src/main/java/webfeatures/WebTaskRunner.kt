package webfeatures

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Runs the WebView work of the ad SDK's initialization on one background thread, then posts its
 * callback to the main thread.
 */
class WebTaskRunner private constructor() {
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs [work] (a Runnable when it has work of its own) off the main thread, then [callback]. */
    fun run(work: Any?, callback: Runnable) {
        executor.execute {
            (work as? Runnable)?.run()
            mainHandler.post(callback)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = WebTaskRunner()
    }
}
