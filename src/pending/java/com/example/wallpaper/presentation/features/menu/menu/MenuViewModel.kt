/*
 * Backs the main menu screen by building its initial state from config values and the native
 * provider, running the init use case on Dispatchers.Default, and mapping each menu click to a
 * dedicated use case with the image URLs or other fields the event carries. Its onError override
 * derives a handler behaviour from the exception, starts handleError on a background coroutine and
 * returns whether error UI should be shown.
 */
package com.example.wallpaper.presentation.features.menu.menu

import com.example.wallpaper.common.StatefulViewModel
import com.example.wallpaper.data.repository.PreferencesRepository
import com.example.wallpaper.domain.provider.ConfigProvider
import com.example.wallpaper.domain.provider.ConfigProvider.ConfigKey
import kotlinx.coroutines.Dispatchers
import t1.MenuEvent
import t1.MenuState
import t1.MenuEffect
import u1.AllFluidCollectionClickUseCase
import u1.ButtonAll3dClickUseCase
import u1.ButtonAllParallaxClickUseCase
import u1.ButtonAllVideoClickUseCase
import u1.CardParallaxClickUseCase
import u1.CardVideoClickUseCase
import u1.Card3dClickUseCase
import u1.FluidCollectionCardClickUseCase
import u1.InitUseCase
import u1.LuckyWallpaperClickUseCase
import u1.MoreGroupsClickUseCase
import u1.PreviewGroupClickUseCase
import u1.SpecialCompilationClickUseCase
import u1.TopWallpaperClickUseCase
import y0.NativeProvider
import kotlin.coroutines.CoroutineContext

/**
 * The initial state is fixed at construction: bannerKey is read as a Boolean config value,
 * buttonLuckCount as an Int, and nativeAd holds whatever nativeProvider.d() returns at that
 * moment.
 */
class MenuViewModel(
  nativeProvider: NativeProvider,
  configProvider: ConfigProvider,
  private val preferencesRepository: PreferencesRepository,
  private val initUseCase: InitUseCase,
  private val previewGroupClickUseCase: PreviewGroupClickUseCase,
  private val fluidCollectionCardClickUseCase: FluidCollectionCardClickUseCase,
  private val allFluidCollectionClickUseCase: AllFluidCollectionClickUseCase,
  private val topWallpaperClickUseCase: TopWallpaperClickUseCase,
  private val card3dClickUseCase: Card3dClickUseCase,
  private val buttonAll3dClickUseCase: ButtonAll3dClickUseCase,
  private val moreGroupsClickUseCase: MoreGroupsClickUseCase,
  private val cardVideoClickUseCase: CardVideoClickUseCase,
  private val buttonAllVideoClickUseCase: ButtonAllVideoClickUseCase,
  private val cardParallaxClickUseCase: CardParallaxClickUseCase,
  private val buttonAllParallaxClickUseCase: ButtonAllParallaxClickUseCase,
  private val specialCompilationClickUseCase: SpecialCompilationClickUseCase,
  private val luckyWallpaperClickUseCase: LuckyWallpaperClickUseCase,
) : StatefulViewModel<MenuState, MenuEffect>(
  initialState = MenuState(
    bannerKey = ConfigProvider.getValue<Boolean>(ConfigKey.NativeAdVisibility_MainScreen),
    nativeAd = nativeProvider.d(),
    buttonLuckCount = ConfigProvider.getValue<Int>(
      ConfigKey.ButtonLuckCount_DayCompilation_MainScreen,
    ),
  ),
) {

  init {
    coroutine(Dispatchers.Default) {
      initUseCase()
    }
  }

  /**
   * The behaviour is computed synchronously so shouldShowUi can be returned at once; handleError
   * runs afterwards in its own coroutine, and the return value does not wait for it to finish.
   */
  override fun onError(coroutineContext: CoroutineContext, exception: Throwable): Boolean {
    val handlerBehaviour = exception.exposeHandlerBehaviour()
    coroutine(Dispatchers.Default) {
      handleError(handlerBehaviour)
    }
    return handlerBehaviour.shouldShowUi
  }

  /**
   * Events are keyed by their string form, so two events share a key only when their toString
   * output matches; object events such as ClickAllVideos are a single instance, so each of them
   * always produces the same key.
   */
  fun onUiEvent(uiEvent: MenuEvent) = coroutineUnique("$uiEvent") {
    when (uiEvent) {
      is MenuEvent.ClickPreviewGroup -> previewGroupClickUseCase(uiEvent.direction, uiEvent.imageUrls)
      is MenuEvent.ClickFluidCollectionCard -> fluidCollectionCardClickUseCase(uiEvent.imageUrls)
      MenuEvent.ClickAllFluidCollection -> allFluidCollectionClickUseCase()
      is MenuEvent.ClickTopWallpaper ->
        topWallpaperClickUseCase(uiEvent.imageUrls, uiEvent.zoomAction, uiEvent.typeAction)

      is MenuEvent.Click3dCard -> card3dClickUseCase(uiEvent.imageUrls)
      MenuEvent.ClickAll3dCollection -> buttonAll3dClickUseCase()
      MenuEvent.ClickMoreMenuGroups -> moreGroupsClickUseCase()
      is MenuEvent.ClickVideoCard -> cardVideoClickUseCase(uiEvent.imageUrls)
      MenuEvent.ClickAllVideos -> buttonAllVideoClickUseCase()
      is MenuEvent.ClickParallaxCard -> cardParallaxClickUseCase(uiEvent.imageUrls)
      MenuEvent.ClickAllParallax -> buttonAllParallaxClickUseCase()
      is MenuEvent.ClickSpecialCompilationCard -> specialCompilationClickUseCase(uiEvent.imageUrls)
      MenuEvent.ClickLuckyWallpaper -> luckyWallpaperClickUseCase()
    }
  }
}
