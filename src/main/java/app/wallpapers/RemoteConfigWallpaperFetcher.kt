/*
 * Holds a RemoteConfig and exposes one suspending call that passes a SuspendTask built from this
 * instance to zp.f0_2.O.
 */
package app.wallpapers

import app.settings2.RemoteConfig
import app.tasks.SuspendTask

class RemoteConfigWallpaperFetcher(val remoteConfigRepository: RemoteConfig) {

    suspend fun fetchInBackground() =
        zp.f0_2.O(SuspendTask(this, null, 10), zp.q0_2.a)
}
