/*
 * Caches DeviceInfo from DeviceEnvironment. loadDeviceInfo fetches it under a mutex, and
 * getDeviceInfo either returns the cached value or blocks the calling thread until that load
 * finishes.
 */
package app.flow3

import app.settings2.DeviceEnvironment
import app.wallpaper9.DeviceInfo
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Loads DeviceInfo once and gives synchronous access to it
class DeviceInfoProvider(private val repository: DeviceEnvironment) {
    private var deviceInfo: DeviceInfo = DeviceInfo("", "", "", "", "", "", false, false, false, false, false, null)
    @Volatile private var loaded = false
    private val mutex = Mutex()

    fun getDeviceInfo(): DeviceInfo = if (loaded) deviceInfo else runBlocking {
        loadDeviceInfo()
        deviceInfo
    }

    suspend fun loadDeviceInfo() {
        mutex.withLock() {
            // The flag is checked again inside the lock, so a caller that waited behind a finished
            // load returns without fetching a second time.
            if (loaded) return

            deviceInfo = repository.loadDeviceInfo()
            loaded = true
        }
    }
}
