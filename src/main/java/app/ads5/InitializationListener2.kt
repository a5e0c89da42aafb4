/*
 * Bridges the SDK's initialization callback to a suspended coroutine: completion resumes the
 * continuation with Unit and ignores the status. It does nothing if the continuation was already
 * cancelled or resumed.
 */
package app.ads5

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class InitializationListener2(
    private val continuation: CancellableContinuation<Unit>
) : OnInitializationCompleteListener {

    override fun onInitializationComplete(status: InitializationStatus) {
        if (continuation.isActive)
            continuation.resume(Unit)
    }
}
