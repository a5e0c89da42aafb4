/*
 * Builds one DeviceInfo snapshot of the device on each loadDeviceInfo call: identifiers, screen
 * density, OS release, locale, time zone and several capability flags. The flags come from the
 * helpers. The live picker check asks the package manager, and the memory check asks
 * ActivityManager. The 3D check combines the text of /proc/cpuinfo with the supported ABI list.
 * The companion functions hold no state; they read everything through the environment or context
 * they are given.
 */
package app.settings2

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import app.tasks.runSuspendBlock
import app.wallpaper9.AppInstallSource
import app.wallpaper9.DeviceInfo
import java.util.Locale
import java.util.TimeZone

class DeviceEnvironment(
    private val context: Context,
) {

    /**
     * Every field is read fresh on each call, and a null ANDROID_ID becomes an empty string. The
     * 3D flag is true when cpuinfo mentions neon or asimd, or when any ABI is arm64-v8a or x86_64.
     * A failed cpuinfo read gives an empty string, so the ABI check alone then decides.
     */
    suspend fun loadDeviceInfo() = runSuspendBlock {
        DeviceInfo(
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
            deviceName = Build.MODEL,
            screenDpi = context.resources.displayMetrics.densityDpi.toString(),
            osName = Build.VERSION.RELEASE,
            localeName = Locale.getDefault().toLanguageTag(),
            timezone = TimeZone.getDefault().id,
            isAmazonDevice = Build.MANUFACTURER == "Amazon",
            isLiveWallpapersSupported = hasLivePicker(),
            isAndroidOld = Build.VERSION.SDK_INT < Build.VERSION_CODES.O,
            isDeviceLow = isLowMemory(),
            is3DWallpapersSupported = readCpuInfo().let { "neon" in it || "asimd" in it } ||
                Build.SUPPORTED_ABIS.any { it == "arm64-v8a" || it == "x86_64" },
            appInstallSource = findInstallerStore(this@DeviceEnvironment),
        )
    }

    /** A low-RAM device, or one with less than 3 GB of memory. */
    private fun isLowMemory(): Boolean {
        // Without an ActivityManager the device is treated as not low on memory.
        val activityManager = context.getSystemService(ActivityManager::class.java) ?: return false
        val memory = ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }
        // The range starts at 1, so a totalMem of 0 never counts as low. For example, 2 GB
        // (2147483648 bytes) falls inside, while exactly 3221225472 bytes does not, because until
        // excludes the end.
        return activityManager.isLowRamDevice || memory.totalMem in 1 until 3L * 1024 * 1024 * 1024
    }

    /**
     * True only when the manufacturer check passes and the live wallpaper picker package is
     * installed. The lookup throws when the package is absent, and any Throwable maps to false.
     */
    fun hasLivePicker() =
        Build.MANUFACTURER != "Amazon" && try {
            // API 33 added the overload that takes a flags object; older releases use the
            // deprecated int-flags overload.
            if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.getApplicationInfo(
                    "com.android.wallpaper.livepicker",
                    PackageManager.ApplicationInfoFlags.of(0),
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getApplicationInfo(
                    /* packageName = */ "com.android.wallpaper.livepicker",
                    /* flags = */ 0,
                )
            }
            true
        } catch (_: Throwable) {
            false
        }

    companion object {

        /**
         * Prefers the installing package and, on API 30 and later, falls back to the initiating
         * package. It then returns the first entry of AppInstallSource.values whose b contains
         * that name. It returns null when no installer is recorded or no entry matches.
         */
        fun findInstallerStore(environment: DeviceEnvironment): AppInstallSource? {
            val context = environment.context
            val installerStore = if (Build.VERSION.SDK_INT >= 30) {
                val packageManager = context.packageManager
                val sourceInfo =
                    packageManager.getInstallSourceInfo(context.packageName)
                sourceInfo.installingPackageName
                    ?: sourceInfo.initiatingPackageName
            } else {

                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
            return installerStore?.let { installer ->

                AppInstallSource.values.firstOrNull { source ->
                    installer in source.b
                }
            }
        }

        /**
         * Runs cat as a child process and reads its whole output. Any failure yields an empty
         * string, so the callers' substring checks simply find no match.
         */
        fun readCpuInfo() = try {
            ProcessBuilder("/system/bin/cat", "/proc/cpuinfo")
                .start()
                .inputStream
                .use { it.readBytes() }
                .toString(charset = Charsets.UTF_8)
        } catch (_: Throwable) {
            ""
        }
    }
}
