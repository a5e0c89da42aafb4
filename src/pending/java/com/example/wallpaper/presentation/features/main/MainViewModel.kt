package com.example.wallpaper.presentation.features.main

import com.example.wallpaper.common.StatefulViewModel
import com.example.wallpaper.domain.provider.ConfigProvider
import h1.MainEffect
import h1.MainState
import h1.MainUiEvent
import i1.HandleUnsentEventsUseCase
import i1.OfferOnExitEventUseCase
import i1.TechnicalWorksClickExitUseCase
import kotlinx.coroutines.Dispatchers

/**
 * initialize and observe run in two separate coroutine blocks on Dispatchers.Default, so nothing
 * here makes observe wait until initialize has finished.
 */
class MainViewModel(
    configProvider: ConfigProvider,
    private val offerOnExitEventUseCase: OfferOnExitEventUseCase,
    private val technicalWorksClickExitUseCase: TechnicalWorksClickExitUseCase,
    private val handleUnsentEventsUseCase: HandleUnsentEventsUseCase,
) : StatefulViewModel<MainState, MainEffect>(MainState(null, ConfigProvider.C())) {

  init {
    coroutine(Dispatchers.Default) {
      initialize(configProvider)
    }
    coroutine(Dispatchers.Default) {
      observe()
    }
  }

  /**
   * Processes incoming user interface events.
   * Delegates the handling to the extension function `handleUiEvent`.
   * The operation is executed in a unique coroutine keyed by the event's string form
   * to prevent concurrent execution of the same handler process.
   *
   * @param uiEvent The [MainUiEvent] to be handled.
   */
  fun processUiEvent(uiEvent: MainUiEvent): Unit = coroutineUnique(uiEvent.toString()) {
    uiEvent.handleUiEvent()
  }
}
