/*
 * Holds the menu host screen state and sends each click to its own use case. The initial state is
 * computed in the constructor from static config, device and premium checks and the stored coin
 * balance, after which the init use case runs on Dispatchers.Default. Each UI event runs in a
 * coroutine keyed by its string form, and tab clicks pass their tab index on.
 */
package com.example.wallpaper.presentation.features.menu.host

import G0.PendingTransactionSourceProvider
import c2.CoinsConfig
import com.example.wallpaper.common.StatefulViewModel
import com.example.wallpaper.data.repository.PreferencesRepository
import com.example.wallpaper.domain.provider.ConfigProvider
import com.example.wallpaper.util.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import q1.MenuHostEffect
import q1.MenuHostState
import q1.MenuHostTab
import q1.MenuHostUiEvent
import r1.BalanceClickUseCase
import r1.FavouritesClickUseCase
import r1.InitUseCase
import r1.PremiumClickUseCase
import r1.SettingsClickUseCase
import r1.TabClickUseCase

/**
 * Example: a premium user gets FULL_CONTENT and no premium button. A non-premium user gets FLUIDS
 * and the button when ConfigProvider.z() is true, and otherwise gets FULL_CONTENT and no button.
 * The runBlocking call stalls the constructing thread until getCoins returns.
 */
class MenuHostViewModel(
  configProvider: ConfigProvider,
  private val preferencesRepository: PreferencesRepository,
  private val initUseCase: InitUseCase,
  private val premiumClickUseCase: PremiumClickUseCase,
  private val settingsClickUseCase: SettingsClickUseCase,
  private val favouritesClickUseCase: FavouritesClickUseCase,
  private val balanceClickUseCase: BalanceClickUseCase,
  private val tabClickUseCase: TabClickUseCase,
) : StatefulViewModel<MenuHostState, MenuHostEffect>(
  initialState = MenuHostState(
    interval = ConfigProvider.y(),
  screenType = DeviceInfo.k(),
  showCoins = CoinsConfig.b(),
  // The balance is read synchronously so the first state already shows it
  balance = runBlocking { preferencesRepository.getCoins() },
    showPremiumButton = !PendingTransactionSourceProvider.isPremium() && ConfigProvider.z(),
  defaultTab = if (PendingTransactionSourceProvider.isPremium()) MenuHostTab.FULL_CONTENT
  else if (ConfigProvider.z()) MenuHostTab.FLUIDS
  else MenuHostTab.FULL_CONTENT,
  ),
) {

  init {
    coroutine(Dispatchers.Default) {
      initUseCase()
    }
  }

  fun onUiEvent(uiEvent: MenuHostUiEvent) {
    coroutineUnique("$uiEvent") {
      when (uiEvent) {
        MenuHostUiEvent.ClickPremium -> premiumClickUseCase()
        MenuHostUiEvent.ClickBalance -> balanceClickUseCase()
        MenuHostUiEvent.ClickFavorites -> favouritesClickUseCase()
        MenuHostUiEvent.ClickSettings -> settingsClickUseCase()
        is MenuHostUiEvent.ClickTab -> tabClickUseCase(uiEvent.tabIndex)
      }
    }
  }
}
