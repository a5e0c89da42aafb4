package app.picker

import app.prefs.AppSettings
import app.prefs.PrefsBuilder
import kotlin.coroutines.Continuation

/**
 * A DataStore update that sets one boolean flag of the stored settings to [enabled]: [kind] 0
 * the 3D wallpapers, 1 the no-ads purchase, 2 the used free spins, any other the used free chests.
 */
class ProtoUpdateLambda(
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (AppSettings) -> AppSettings {
    override suspend fun invoke(settings: AppSettings): AppSettings {
        val builder = settings.toBuilder() as PrefsBuilder
        when (kind) {
            0 -> builder.setIs3DWallpapersEnabled2(enabled)
            1 -> builder.setIsNoAdsPurchased2(enabled)
            2 -> builder.setIsFreeSpinsUsed2(enabled)
            else -> builder.setIsFreeOpensUsed2(enabled)
        }
        return builder.build() as AppSettings
    }
}
