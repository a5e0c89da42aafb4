/*
 * Gathers unrelated helpers and callbacks in one singleton that fulfils several interfaces. These
 * cover Okio path and HTTP protocol conversions, a monotonic clock, profile-install result
 * logging, Facebook SDK error classification, access-token scrubbing and lazy creation of a shared
 * SdkService. The only state the methods share is the object's own monitor, which
 * getErrorClassification, registerAccessToken and sdkServiceInstance lock.
 */
package app.wallpaper.store

import android.os.SystemClock
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.internal.FacebookRequestErrorClassification
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Logger
import components.Component
import crashguard.CrashGuard
import okhttp3.Protocol
import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath
import profiling.InstallDiagnostics
import providers.Provider
import sdkservice.SdkService
import services.Service
import timing.TimeSource
import java.io.File

object ProfileInstallCallback : TimeSource, Component, InstallDiagnostics, Service, Provider {

    @JvmStatic
    fun Path.isNotClassFile(): Boolean {
        // The match ignores case, so a name ending in .CLASS also counts as a class file.
        return !name.endsWith(".class", ignoreCase = true)
    }

    @JvmStatic
    fun List<Protocol>.protocolsToStrings(): List<String>
    {
        // HTTP/1.0 is dropped, and each remaining protocol becomes its toString identifier, such
        // as h2 or http/1.1.
        return filterNot { it == Protocol.HTTP_1_0
        }.map { it.toString() }
    }

    // Each protocol name is written with a one-byte length prefix.
    @JvmStatic
    fun List<Protocol>.encodeProtocols(): ByteArray
    {
        val buffer = Buffer()
        protocolsToStrings().forEach { protocol ->
            buffer.writeByte(protocol.length)
            buffer.writeUtf8(protocol)
        }
        // readByteArray drains the buffer, returning every byte written above.
        return buffer.readByteArray()
    }

    @JvmStatic
    fun String.toSource(append: Boolean): Path {
        return toPath(append)
    }

    @JvmStatic
    fun File.fileToSource(): Path {
        return toString().toSource(append = false)
    }

    override fun getTime(): Long {
        // elapsedRealtime counts milliseconds since boot including deep sleep, so wall-clock
        // changes do not move it.
        return SystemClock.elapsedRealtime()
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResult(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are failures and go to the error log with data passed as the throwable.
        // Every other code goes to the debug log, and an unknown code is logged as an empty
        // message.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    @Synchronized
    fun getErrorClassification(): FacebookRequestErrorClassification {
        // When no settings have been fetched for the app id, the SDK's default classification is
        // returned instead.
        val appSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
            ?: return FacebookRequestErrorClassification.defaultErrorClassification
        return appSettings.errorClassification
    }

    // Only takes the SDK's logging lock; nothing is written.
    fun log(behavior: LoggingBehavior?, priority: Int, tag: String, string: String) {
        synchronized(FacebookSdk.getLoggingBehaviors()) {
        }
    }

    fun log(behavior: LoggingBehavior?, tag: String, string: String) {
        // Priority 3 is the value of android.util.Log.DEBUG.
        log(behavior, 3, tag, string)
    }

    // Only takes the SDK's logging lock; nothing is written.
    fun logFormattedMessage(behavior: LoggingBehavior?, tag: String, format: String?, vararg args: Any?) {
        synchronized(FacebookSdk.getLoggingBehaviors()) {
        }
    }

    fun registerAccessToken(accessToken: String) {
        synchronized(this) {
            synchronized(FacebookSdk.getLoggingBehaviors()) {
            }
            synchronized(this) {
                // The object's monitor is reentrant, so this nested lock on the same object does
                // not block the thread that already holds it.
                Logger.registerStringToReplace(accessToken, "ACCESS_TOKEN_REMOVED")
            }
        }
    }

    // Returns the shared instance, creating it only once the SDK is initialized.
    fun sdkServiceInstance(): SdkService? {
        // The fast path reads the instance without locking. The read is skipped while CrashGuard
        // reports the class as crashing, and any throwable goes to CrashGuard.handle rather than
        // propagating.
        if (!CrashGuard.isCrashing(SdkService::class.java)) {
            try {
                val current = SdkService.instance
                if (current != null) {
                    return current
                }
            } catch (th: Throwable) {
                CrashGuard.handle(SdkService::class.java, th)
            }
        }
        // Reading the instance again under the lock stops two racing callers from each
        // constructing a service.
        synchronized(this) {
            if (FacebookSdk.isInitialized()) {
                var service: SdkService? = null
                if (!CrashGuard.isCrashing(SdkService::class.java)) {
                    try {
                        service = SdkService.instance
                    } catch (th2: Throwable) {
                        CrashGuard.handle(SdkService::class.java, th2)
                    }
                }
                if (service == null) {
                    // If CrashGuard blocks the store, the new service is still returned but not
                    // kept, so a later call builds another.
                    service = SdkService()
                    if (!CrashGuard.isCrashing(SdkService::class.java)) {
                        try {
                            SdkService.instance = service
                        } catch (th3: Throwable) {
                            CrashGuard.handle(SdkService::class.java, th3)
                        }
                    }
                }
                return service
            }
            // Before the SDK is initialized, null is returned and nothing is created.
            return null
        }
    }
}
