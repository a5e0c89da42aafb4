package app.lifecycle

import app.session.SessionInfo
import java.util.Locale
import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Where the app was opened from (see appinfo.SourceApplicationInfo). */
typealias SourceApplicationInfo = appinfo.SourceApplicationInfo

/** The app events session in progress, restored from the preferences when the app starts. */
object SessionInfoHolder {
    @JvmStatic
    @Volatile
    var currentSession: SessionInfo? = null
}

/** Flags of the current session of the app. */
object SessionFlags {
    /** A purchase was started and its result is still to come. */
    @JvmField
    @Volatile
    var pendingPurchase: Boolean = false
}

/** The app's locale. */
object Locales {
    /** The locale the app shows: the one chosen in the app, else the device's. */
    @JvmStatic
    fun current(): Locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
}

/** State of the app as a whole that screens observe. */
object AppState {
    private val mutableUpdates = MutableStateFlow(0L)

    /** A count that goes up whenever the app's state changed and screens should read it again. */
    val updates: StateFlow<Long> = mutableUpdates.asStateFlow()

    /** Tells the observers that the app's state changed. */
    fun notifyUpdated() {
        mutableUpdates.value = mutableUpdates.value + 1
    }
}
