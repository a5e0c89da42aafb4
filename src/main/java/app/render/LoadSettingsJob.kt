package app.render

import app.settings.AppServices
import app.wallpaper9.SettingsData
import app.wallpaper9.VisibilityState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The settings screen's load (kind 6, the only one built): reads [useCase]'s settings store,
 * remote config and purchase state into [SettingsData]. A coroutine body in compiled form.
 */
class LoadSettingsJob(
    private val useCase: AppServices,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation)

    /** The settings as they are now. */
    suspend fun load(): SettingsData {
        val prefs = useCase.preferencesRepository.appPrefs.first()
        val remoteConfig = useCase.remoteConfigRepository
        val purchases = useCase.purchasesManager.getState()
        return SettingsData(
            isToolbarAvailable = remoteConfig.isNotificationBarEnabled(),
            isToolbarEnabled = prefs.toolbarState == VisibilityState.ENABLED,
            isFentaNixFeatureEnabled = remoteConfig.isFentanixEnabled(),
            isFentaNixEnabled = prefs.wallpaperChangerState == VisibilityState.ENABLED,
            fentaNixPeriodHours = prefs.fentaNixPrefs.fentaNixPeriodHours,
            isPremiumAvailable = purchases.isPremiumEnabled && !purchases.isPremiumPurchased,
            isPushNotificationsEnabled = prefs.pushNotificationsState == VisibilityState.ENABLED,
            isAllWallpapersEnabled = prefs.isHeavyWallpapersEnabled,
            isEditorAvailable = remoteConfig.isEditorEnabled(),
            isEditorEnabled = prefs.isEditorEnabled == VisibilityState.ENABLED,
            isWallpaperPaddingsEnabled = prefs.wallpaperPaddingsPrefs.enabled == VisibilityState.ENABLED,
        )
    }
}
