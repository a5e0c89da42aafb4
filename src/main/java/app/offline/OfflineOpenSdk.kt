package app.offline

import android.content.Context

/**
 * Stand-in for the offline-open SDK, whose service can't be reached here: initialization keeps
 * the application context and config and checks that an app id is given.
 */
object OfflineOpenSdk {
    @Volatile
    var config: OfflineOpenConfig? = null
        private set

    @Volatile
    var context: Context? = null
        private set

    @JvmStatic
    fun initialize(context: Context, config: OfflineOpenConfig) {
        require(config.appId.isNotBlank()) { "OfflineOpenSdk: app id is missing" }
        this.context = context.applicationContext
        this.config = config
    }
}
