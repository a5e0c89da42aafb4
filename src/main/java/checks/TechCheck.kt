package checks

import app.settings2.RemoteConfig

/** Whether the content server is down for technical works, as the remote config says. */
object TechCheck {
    @JvmStatic
    fun run(): Boolean = RemoteConfig.isTechnicalWorksEnabled()
}
