package app.crash

import app.crash.config.CrashSettings

/** The crash reporter: its session state [core] and the settings it last got. */
class CrashReporter(val core: CrashController) {
    var settings: CrashSettings? = null
        private set

    /** Takes the fetched [settings] for the next reports. */
    fun process(settings: CrashSettings) {
        this.settings = settings
    }
}
