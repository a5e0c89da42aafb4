/*
 * Exposes a paged stream of fluid wallpapers, runs a preparation use case once when created, and
 * hands each UI event to handleUiEvent in a coroutine keyed by the event's string form.
 */
package com.example.wallpaper.presentation.features.menu.fluids_content

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.example.wallpaper.common.StatefulViewModel
import e0.EmptyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import m1.MenuFluidWallpapersEffect
import m1.MenuFluidWallpapersEvent
import n1.FluidWallpaperPagerUseCase
import n1.FluidsPagingConfig
import n1.PrepareUseCase
import n1.WallpaperClickUseCase

class MenuFluidWallpapersViewModel(
  fluidsWallpaperPagerUseCase: FluidWallpaperPagerUseCase,
  private val prepareUseCase: PrepareUseCase,
  private val wallpaperClickUseCase: WallpaperClickUseCase,
) : StatefulViewModel<EmptyState, MenuFluidWallpapersEffect>(EmptyState) {

  /**
   * The first load requests as many items as FluidsPagingConfig.sizes holds, and later loads
   * request 20 each; Pager calls the factory lambda whenever it needs a paging source.
   */
  private val _pager =
    Pager(
      config = PagingConfig(
        pageSize = 20,
        initialLoadSize = FluidsPagingConfig.sizes.size,
      ),
      pagingSourceFactory = { fluidsWallpaperPagerUseCase.pagingSource },
    )
      .flow
      .flowOn(Dispatchers.Default)

  /**
   * cachedIn lets later collectors share pages that are already loaded, until viewModelScope is
   * cancelled.
   */
  val pager = _pager.cachedIn(viewModelScope)

  init {
    coroutine {
      prepareUseCase()
    }
  }

  fun processUiEvent(uiEvent: MenuFluidWallpapersEvent): Unit = coroutineUnique("$uiEvent") {
    uiEvent.handleUiEvent()
  }
}
