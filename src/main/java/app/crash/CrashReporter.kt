package app.crash

import com.google.firebase.crashlytics.internal.settings.Settings

/** The crash reporter: its session state [core] and the settings it last got. */
class CrashReporter(val core: CrashController) {
    var settings: Settings? = null
        private set

    /** Takes the fetched [settings] for the next reports. */
    fun process(settings: Settings) {
        this.settings = settings
    }
}
