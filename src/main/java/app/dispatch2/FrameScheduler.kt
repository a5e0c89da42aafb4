package app.dispatch2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.lifecycle.g0_2
import frame.ContinuationFrameCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

object FrameScheduler {
    /**
     * This is written on the main thread in postFrame but read from any thread in awaitFrame.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Built once at class load; the result is not kept.
        runCatching { BannerAdController(asyncHandler(Looper.getMainLooper())) }.getOrNull()
    }

    /**
     * Choreographer.getInstance returns the calling thread's instance. This must run on the main
     * thread so that the cached value belongs to the main looper.
     */
    fun postFrame(cont: CancellableContinuation<Long>) {
        val current = choreographer ?: Choreographer.getInstance().also { instance ->
            choreographer = instance
        }
        current.postFrameCallback(ContinuationFrameCallback(cont, 2))
    }

    /**
     * Creates an asynchronous Handler: `Handler.createAsync` on API 28 and up, below that the
     * (Looper, Handler.Callback, boolean) constructor with async = true, or a plain Handler if that
     * constructor is missing.
     */
    fun asyncHandler(loop: Looper): Handler {
        // From API 28 the public createAsync factory exists. It is looked up reflectively here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, loop) as Handler
        }
        return try {
            val ctor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE,
            )
            // Async = true marks posted messages asynchronous, so synchronization barriers do not
            // hold them back.
            ctor.newInstance(loop, null, java.lang.Boolean.TRUE)
        } catch (_: java.lang.NoSuchMethodException) {
            Handler(loop)
        }
    }

    suspend fun awaitFrame(): Long = suspendCancellableCoroutine { cont ->
        val ch = choreographer
        // Once a Choreographer is cached, the callback is posted without a thread hop.
        if (ch != null) {
            ch.postFrameCallback(ContinuationFrameCallback(cont, 2))
        } else {
            if (Looper.myLooper() === Looper.getMainLooper()) {
                // Already on the main thread: fetch the Choreographer and post right away.
                postFrame(cont)
            } else {
                // Otherwise hop to the main dispatcher first.
                Dispatchers.Main.dispatch(cont.context, g0_2(cont, 2))
            }
        }
    }

    const val ZERO_INDEX = 0
}
