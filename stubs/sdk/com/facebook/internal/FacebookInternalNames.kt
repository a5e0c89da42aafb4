// Stand-ins for the minified names under which the code calls the Facebook SDK's internal classes
// (com.facebook.internal.*): they hand on to the real facebook-core classes of the build.
package com.facebook.internal

import android.graphics.Bitmap
import android.os.Build
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.LoggingBehavior
import java.io.File
import java.io.FilenameFilter
import org.json.JSONArray
import org.json.JSONObject

/** The real [GraphRequest.Callback]. */
typealias p0_2 = GraphRequest.Callback

/** The real [FeatureManager.Feature] values the code checks. */
object o_2 {
    @JvmField
    val CrashShield: FeatureManager.Feature = FeatureManager.Feature.CrashShield

    @JvmField
    val ThreadCheck: FeatureManager.Feature = FeatureManager.Feature.ThreadCheck
}

/** [FeatureManager.isEnabled]. */
object q_2 {
    @JvmStatic
    fun b(feature: FeatureManager.Feature): Boolean = FeatureManager.isEnabled(feature)
}

/** [Utility]'s data processing check, hashing, JSON and graph-me helpers. */
object l0_2 {
    @JvmStatic
    fun y(): Boolean = Utility.isDataProcessingRestricted

    /** Whether [config] is the hardware bitmap config, which cannot be drawn into. */
    @JvmStatic
    fun A(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

    /** The JSON object text of [map]. */
    @JvmStatic
    fun F(map: Map<String, String>): String = Utility.mapToJsonStr(HashMap<String?, String?>(map))

    /** The SHA-256 hash of [value], or "" for null. */
    @JvmStatic
    fun M(value: String?): String = Utility.sha256hash(value) ?: ""

    /** [value], or "" when it is null or empty. */
    @JvmStatic
    fun e(value: String?): String = Utility.coerceValueIfNullOrEmpty(value, "") ?: ""

    /** The strings of [array]. */
    @JvmStatic
    fun g(array: JSONArray): List<String> = Utility.convertJSONArrayToList(array)

    /** Fetches the user of [accessToken] (from the cache when it holds it) for [callback]. */
    @JvmStatic
    fun r(callback: Utility.GraphMeRequestWithCacheCallback, accessToken: String) =
        Utility.getGraphMeRequestWithCacheAsync(accessToken, callback)
}

/** Told the graph-me result of a user: [f] with its JSON, [j] with the failure. */
interface k0_2 : Utility.GraphMeRequestWithCacheCallback {
    fun f(json: JSONObject?)

    fun j(error: FacebookException?)

    override fun onSuccess(userInfo: JSONObject?) = f(userInfo)

    override fun onFailure(error: FacebookException?) = j(error)
}

/** The app's settings as fetched from the server: `g` codeless events, `l` the restrictive data rules. */
class u_2(private val settings: FetchedAppSettings) {
    @JvmField
    val g: Boolean = settings.codelessEventsEnabled

    @JvmField
    val l: String? = settings.restrictiveDataSetting
}

/** [FetchedAppSettingsManager]'s settings query. */
object x_2 {
    /** The settings of [applicationId], fetched again when [forceRequery]; null when none are known. */
    @JvmStatic
    fun k(applicationId: String, forceRequery: Boolean): u_2? =
        FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery)?.let { u_2(it) }
}

/** The real [Logger]'s companion: `c.l` logs a formatted message. */
object a0_2 {
    @JvmField
    val c: LoggerLog = LoggerLog()
}

/** Logs a formatted message under a logging behavior, through the real [Logger]. */
class LoggerLog {
    fun l(behavior: LoggingBehavior, tag: String, format: String, vararg args: Any) =
        Logger.Companion.log(behavior, tag, format, *args)
}

/** Told whether a feature is enabled. */
interface n_2 {
    fun d(z: Boolean)
}

/** Picks the instrument report files of one kind (6: crash shield reports). */
class j0_2(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean = when (kind) {
        6 -> Regex("^shield_log_[0-9]+\\.json$").matches(name)
        else -> false
    }
}

/** A task of the SDK's internals that the app's task runner starts through [g]. */
abstract class m {
    abstract fun g()

    companion object {
        /** Runs [task]. */
        @JvmStatic
        fun g(task: m) = task.g()
    }
}
