// Stand-ins for the minified names under which the code calls the Facebook SDK's core classes
// (com.facebook.*): each hands on to the real facebook-core class of the build (the library is
// served; only these names are missing from it).
package com.facebook

import android.content.Context
import android.os.Parcelable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** The real [GraphRequest]. */
typealias c0_2 = GraphRequest

/** The real [GraphRequestBatch]. */
typealias e0_2 = GraphRequestBatch

/** The real [GraphRequestAsyncTask]. */
typealias d0_2 = GraphRequestAsyncTask

/** The real [AccessToken]. */
typealias b_2 = AccessToken

/** [FacebookSdk]'s application context, application id, executor and login request code. */
object s_2 {
    @JvmStatic
    fun a(): Context = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun b(): String = FacebookSdk.getApplicationId()

    @JvmStatic
    fun c(): Executor = FacebookSdk.getExecutor()

    /** The request code of the login activity result. */
    @JvmStatic
    val i: Int
        get() = FacebookSdk.getCallbackRequestCodeOffset()
}

/** The real [HttpMethod] values. */
object g0_2 {
    @JvmField
    val GET: HttpMethod = HttpMethod.GET

    @JvmField
    val POST: HttpMethod = HttpMethod.POST
}

/** The real [LoggingBehavior] values. */
object h0_2 {
    @JvmField
    val APP_EVENTS: LoggingBehavior = LoggingBehavior.APP_EVENTS
}

/** The real [Profile]. */
typealias i0_2 = Profile

/** The real [FacebookException]. */
typealias n_2 = FacebookException

/** A file or content attachment of a graph request, without a mime type. */
fun <R : Parcelable> z_2(resource: R): GraphRequest.ParcelableResourceWithMimeType<R> =
    GraphRequest.ParcelableResourceWithMimeType(resource, null)

/**
 * The user settings of the SDK (held by [FacebookSdk]): whether app events are logged
 * automatically, the auto-init setting ([e], written by [m] or, before the settings are loaded, by
 * [e]) and the codeless setup setting ([g]).
 */
object m0_2 {
    @JvmStatic
    fun c(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()

    /** The settings manager; `a.e()` loads the settings once. */
    @JvmField
    val a: UserSettingsLoader = UserSettingsLoader()

    /** Whether the settings were loaded. */
    @JvmField
    val b: AtomicBoolean = AtomicBoolean(false)

    /** The auto-init setting: its value `c` and the time `d` it was set. */
    @JvmField
    val e: UserSettingValue = UserSettingValue()

    /** The codeless setup setting. */
    @JvmField
    val g: CodelessSetupSetting = CodelessSetupSetting()

    /** Writes the auto-init [setting]. */
    @JvmStatic
    fun m(setting: UserSettingValue) {
        setting.c?.let { FacebookSdk.setAutoInitEnabled(it) }
    }

    /** Loads the settings, then applies an auto-init value set before. */
    @JvmStatic
    fun e() {
        a.e()
        m(e)
    }
}

/** Loads the SDK's user settings once. */
class UserSettingsLoader {
    fun e() {
        if (m0_2.b.compareAndSet(false, true)) {
            // Reading a setting makes the manager load all of them from the cache and manifest.
            FacebookSdk.getAutoInitEnabled()
        }
    }
}

/** A user setting's value (null: not set) and the time it was set. */
class UserSettingValue {
    @JvmField
    var c: Boolean? = null

    @JvmField
    var d: Long = 0L
}

/** Whether codeless event setup is enabled. */
class CodelessSetupSetting {
    fun a(): Boolean = FacebookSdk.getCodelessSetupEnabled()
}

/** A task of the SDK run by the app's task runner: [a] runs it. */
interface g_2 {
    fun a()
}
