package app.ads

import app.splash.SplashViewModel
import app.splash.showSplashProgress
import kotlinx.coroutines.CoroutineScope

/**
 * Launch blocks of the screens' view models, by [kind] (the completion the compiled callers pass
 * is not kept): 9, run when the splash screen is shown, shows its progress (as a remote config
 * update does).
 */
class r2_2(
    private val viewModel: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> showSplashProgress(viewModel as SplashViewModel)
        }
    }
}
