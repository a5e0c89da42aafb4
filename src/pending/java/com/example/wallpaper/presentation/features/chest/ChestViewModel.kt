/*
 * Drives the chest screen. On creation it reports a screen-show event to AppMetrica and Firebase
 * Analytics, then on IO loads the chest, count and extra and publishes a Loaded state. After that
 * it starts three observers that push later changes through the same updateState. UI events are
 * handled on IO by running handleEvent inside a ChestContext.
 */
package com.example.wallpaper.presentation.features.chest

import com.example.wallpaper.common.StatefulViewModel
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChestViewModel(
    initUseCase: InitUseCase,
    val backUseCase: BackUseCase,
    val clickChestUseCase: ClickChestUseCase,
    val clickWatchAdsUseCase: ClickWatchAdsUseCase,
) : StatefulViewModel<ChestState, ChestEffect>(
        initialState = ChestState(),
    ) {
    init {
        // A bound reference is captured so the observer coroutines can push state changes
        // themselves.
        val updateState = ::updateState
        AppMetrica.reportEvent("Show_Screen_Chests")
        Firebase.analytics.logEvent("Show_Screen_Chests", null)
        // The three loads run one after another in an IO coroutine, so the constructing thread
        // is not held.
        coroutineScope.launch(Dispatchers.IO) {
            val chest = initUseCase.loadChest()
            val chestState = chest.state
            val chestCount = initUseCase.loadCount().toInt()
            var chestExtra = initUseCase.loadExtra()
            updateState {
                ChestState.Loaded(
                    count = chestCount,
                    state = chestState,
                    initUseCase = initUseCase,
                    extra = chestExtra,
                    timestamp = chest.timestamp,
                )
            }
            // The observers start only after the Loaded state is published, and observeExtra
            // receives the extra value read above.
            coroutineScope.launch(Dispatchers.IO) { initUseCase.observeBack(updateState) }
            coroutineScope.launch(Dispatchers.IO) { initUseCase.observeWatchAds(updateState) }
            coroutineScope.launch(Dispatchers.IO) { initUseCase.observeExtra(chestExtra, updateState) }
        }
    }

    /**
     * Each event gets a fresh ChestContext built from the state at that moment. It gives handlers
     * the use cases, navigation, effects and two launchers for further coroutines, one of them on
     * IO.
     */
    fun processUiEvent(event: ChestEvent) {
        coroutine(Dispatchers.IO) {
            with(
                ChestContext(
                    state = state,
                    backUseCase = backUseCase,
                    clickChestUseCase = clickChestUseCase,
                    clickWatchAdsUseCase = clickWatchAdsUseCase,
                    navigate = ::navigate,
                    updateState = ::updateState,
                    sendEffect = ::sendEffect,
                    coroutine = { f -> coroutine { f() } },
                    coroutineIO = { f -> coroutine(Dispatchers.IO) { f() } },
                ),
            ) { handleEvent(event) }
        }
    }
}
