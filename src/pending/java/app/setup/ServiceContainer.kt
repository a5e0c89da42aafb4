package app.setup

import android.content.Context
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
}
