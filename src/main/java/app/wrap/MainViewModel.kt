/*
 * Holds the main menu's state. The first MenuTabState is built from remote config values and the
 * premium status before the view model's own body runs, with every collection empty. At creation,
 * a coroutine starts the collections loader, and each update it hands back is applied to the state
 * through reduceState.
 */
package app.wrap

import app.actions.AdManager
import app.menu.DeviceMediaCollection
import app.menu.DynamicWallpapersCollection
import app.menu.FluidCollection
import app.menu.MenuTabState
import app.menu.ParallaxCollection
import app.menu.Real3dCollection
import app.menu.SpecialCollection
import app.menu.TodayCompilationList
import app.menu.VideoCollection
import app.receiver.StatefulViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.settings2.RemoteConfig
import app.settings2.remoteConfigValue
import app.wallpapers.ConfigCollectionSync
import app.wallpapers.ConfigSettingsSync
import app.wallpapers.DeviceMediaDependencies
import app.wallpapers.MediaPermissionDependencies
import app.wallpapers.RemoteConfigCheckHolder
import app.wallpapers.RemoteConfigDependencyHolder
import app.wallpapers.RemoteConfigGateHolder
import app.permissions.RemoteConfigHolder
import app.wallpapers.RemoteConfigHolderS
import app.wallpapers.RemoteConfigHolderU
import app.wallpapers.RemoteConfigHolderW
import app.wallpapers.RemoteConfigHolderX
import app.wallpapers.RemoteConfigHolderY
import app.wallpapers.RemoteConfigLoader
import app.wallpapers.RemoteConfigProviderHolder
import app.wallpapers.RemoteConfigReaderHolder
import app.wallpapers.RemoteConfigSourceHolder
import app.wallpapers.RemoteConfigWatcher
import app.wallpapers.WallpaperGroupsDeps

/**
 * Only purchasesManager is a plain parameter; it is read while building the initial state and is
 * not kept.
 */
class MainViewModel(
    purchasesManager: AdManager,

    val remoteConfigRepository: RemoteConfig,
    val initUseCase: RemoteConfigHolder,

    val previewGroupClickUseCase: WallpaperGroupsDeps,
    val fluidCollectionCardClickUseCase: ConfigSettingsSync,
    val allFluidCollectionClickUseCase: ConfigCollectionSync,
    val topWallpaperClickUseCase: DeviceMediaDependencies,
    val card3dClickUseCase: MediaPermissionDependencies,
    val buttonAll3dClickUseCase: RemoteConfigWatcher,
    val cardVideoClickUseCase: RemoteConfigLoader,
    val buttonAllVideoClickUseCase: RemoteConfigSourceHolder,
    val cardParallaxClickUseCase: RemoteConfigGateHolder,
    val buttonAllParallaxClickUseCase: RemoteConfigReaderHolder,
    val specialCompilationClickUseCase: RemoteConfigCheckHolder,
    val luckyWallpaperClickUseCase: RemoteConfigProviderHolder,

    val set3dWallpapersStateUseCase: RemoteConfigDependencyHolder,
    val openDeviceGalleryUseCase: RemoteConfigHolderS,
    val openDeviceWallpaperUseCase: RemoteConfigHolderU,
    val updateDeviceCollectionIfChangedUseCase: RemoteConfigHolderW,
    val menuButtonAllDynamicWallpapersClickUseCase: RemoteConfigHolderX,
    val menuCardDynamicWallpaperClickUseCase: RemoteConfigHolderY,
) : app.receiver.StatefulViewModel<MenuTabState>(
    run {
        // The native ad is shown only when enabled remotely and the user has no premium.
        val isNativeAdVisible = remoteConfigValue<Boolean>("NativeAdVisibility_MainScreen") &&
            !purchasesManager.getPremiumState().isActive()
        /**
         * The && above stops early, so when the remote flag is false getPremiumState is not
         * called. With the flag true and an active premium, isNativeAdVisible is false; with the
         * flag true and no premium, it is true.
         */
        val luckButtonCount = remoteConfigValue<Int>("ButtonLuckCount_DayCompilation_MainScreen")
        /**
         * Both remote values are read once here, so later config changes do not reach this initial
         * state.
         */
        MenuTabState(
            SpecialCollection(),
            emptyList(),
            emptyList(),
            emptyList(),
            ParallaxCollection(),
            VideoCollection(),
            Real3dCollection(),
            TodayCompilationList(emptyList(), emptyList()),
            FluidCollection(),
            true,
            isNativeAdVisible,
            luckButtonCount,
            false,
            false,
            DeviceMediaCollection(),
            DynamicWallpapersCollection(),
        )
    }
) {
    init {
        // Starts the loader through launchIntent right after construction, so the initial state
        // above stays in place until the first update arrives.
        launchIntent { initUseCase() }
    }

    /**
     * The menu's start: the wallpaper collections loader loads every section, and the state takes
     * them in one update, which also ends the loading.
     */
    private suspend operator fun RemoteConfigHolder.invoke() {
        // Each combine handed to this block becomes one reduceState step that turns the current
        // state into the next.
        previewGroupClickUseCase.getWallpapersGroupsUseCase.loadCollections { combine ->
            reduceState {
                val current = this
                // combine is called by hand as a suspend function. It gets the current state and
                // the reducer's continuation, and returns either the new state at once or
                // COROUTINE_SUSPENDED, in which case the reducer resumes with the state when
                // combine finishes.
                suspendCoroutineUninterceptedOrReturn<MenuTabState> { continuation -> combine.invoke(current, continuation) }
            }
        }
    }
}
