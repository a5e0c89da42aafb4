package app.setup

import android.content.Context
import android.content.pm.PackageManager
import app.actions.AdManager
import app.settings2.RemoteConfig

class ServiceContainer(val applicationContext: Context) {

    /**
     * Built on first read only; later reads return the same instance.
     */
    val services by lazy {
        AppServices(
            remoteConfigRepository = RemoteConfig(applicationContext),
            purchasesManager = AdManager(applicationContext)
        )
    }

    /** The context the shop reads the app's package name from. */
    val context: Context get() = applicationContext

    /** The package manager, looked up on first read (the shop reads the install time from it). */
    val lazyServices: Lazy<PackageManager> = lazy { applicationContext.packageManager }
}
