package app.sensor

import app.fluid.HintStep
import app.wallpaper8.InstallJob
import app.scopes.Scopes
import wallpapers.fluid.NativeInterface

/**
 * Runs an [InstallJob] for the given native interface and step.
 */
object CoroutineRunner {
    /**
     * Suspends until the scoped InstallJob completes, then returns its value.
     */
    suspend fun initNative(nativeInterface: NativeInterface, step: HintStep) = Scopes.runScoped(InstallJob(nativeInterface, step, null)).value
}
