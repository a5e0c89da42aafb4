package admob

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes the waiting coroutine with the ad SDK's status once its initialization completes. */
class InitializationListener(private val continuation: CancellableContinuation<Any?>) :
    OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        if (continuation.isActive) continuation.resume(status)
    }
}
