package app.settings2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.tasks.runSuspendBlock
import app.wallpaper9.AppInstallSource

class DeviceEnvironment(
    private val context: Context,
) {

    suspend fun loadDeviceInfo() = runSuspendBlock {
        findInstallerStore(this@DeviceEnvironment)
    }

    fun hasLivePicker() =
        Build.MANUFACTURER != "Amazon" && try {
            // API 33 added the ApplicationInfoFlags overload; older releases take the int flags
            // form.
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

        fun findInstallerStore(environment: DeviceEnvironment): AppInstallSource? {
            val context = environment.context
            // On API 30+ the installing package is preferred, and the initiating package is used
            // when it is absent.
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
            // Null when no installer is recorded or no known source lists it.
            return installerStore?.let { installer ->

                AppInstallSource.values.firstOrNull { source ->
                    installer in source.b
                }
            }
        }

        /**
         * Returns an empty string if the process cannot start or the read fails.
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
