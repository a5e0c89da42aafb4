package app.settings2

import app.prefs.AppSettings
import app.prefs.PrefsBuilder
import app.prefs.UserValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The paddings screen's size write, in the compiled form the task runner takes: stores [percent]
 * as the user's paddings size. [kind] is the merged lambda's index the caller passes (3).
 */
class SaveValueTask(
    private val preferences: PreferencesRepository,
    private val percent: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend {
            preferences.dataStore.updateData { settings ->
                val builder = settings.toBuilder() as PrefsBuilder
                builder.setWallpaperPaddingsPercent2(UserValue.newBuilder().apply { setUserValue2(percent) })
                builder.build() as AppSettings
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
