package app.settings2

import app.wallpaper9.SwitchState
import app.wallpaper9.VisibilityState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The paddings screen's switch write, in the compiled form the task runner takes: stores [state]
 * as whether paddings are added around installed wallpapers. [kind] is the merged lambda's index
 * the caller passes (4).
 */
class SaveStateTask(
    private val preferences: PreferencesRepository,
    private val state: SwitchState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { ProtoWriteJob(preferences, VisibilityState.valueOf(state.name)).writeWallpaperPaddingsEnabled() }
            .startCoroutineUninterceptedOrReturn(continuation)
}
