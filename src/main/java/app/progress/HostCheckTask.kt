/*
 * Probes one API host per kind and, when the probe succeeds, records that host as the mode in the
 * shared ProgressConfig and sets it enabled.
 */
package app.progress

import kotlinx.coroutines.delay

/** kind 0/1：探测对应主机，可用时切换为该主机并启用；其余：等待 4 秒 */
internal class HostCheckTask(private val kind: Int) {
    /**
     * Returns the probe's Boolean for kinds 0 and 1, and Unit after the delay for any other kind.
     */
    suspend fun run(): Any =
        when (kind) {
            0 -> probeHost(ApiHost.Default.host).also {
                if (it) { ProgressConfig.mode = ApiHost.Default; ProgressConfig.enabled = true }
            }
            1 -> probeHost(ApiHost.Ru.host).also {
                if (it) { ProgressConfig.mode = ApiHost.Ru; ProgressConfig.enabled = true }
            }
            else -> delay(4000L)
        }
}
