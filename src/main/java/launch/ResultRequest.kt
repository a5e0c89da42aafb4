package launch

import androidx.activity.result.ActivityResultLauncher

/** A pending activity-result request; unregistering it releases its launcher. */
class ResultRequest(@JvmField val launcher: ActivityResultLauncher<*>) {
    @JvmField
    val registry = Registry

    object Registry {
        fun unregister(request: ResultRequest) = request.launcher.unregister()
    }
}
