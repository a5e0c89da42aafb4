/*
 * Backs a screen for one group of WALLPAPER_COUPLE wallpapers, pairing a paged wallpaper flow for
 * groupId with a state that starts loading with an empty id and name. Building the object starts
 * loadCoupleState on the IO dispatcher. Each UI event is passed to handleCoupleUiEvent inside
 * coroutineUnique, keyed by the event's toString().
 */
package com.example.wallpaper.presentation.features.couple_wallpapers

import B0.GroupType
import E0.PagerWallpapersUseCase
import S0.CoupleAction
import S0.CoupleState
import S0.CoupleUiEvent
import T0.BackClickUseCase
import T0.PrepareCoupleUseCase
import T0.WallpaperClickUseCase
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.example.wallpaper.common.StatefulViewModel
import kotlinx.coroutines.Dispatchers

class CoupleViewModel(
    groupId: String,
    pagerWallpapersUseCase: PagerWallpapersUseCase,
    val prepareUseCase: PrepareCoupleUseCase,
    val backClickUseCase: T0.BackClickUseCase,
    val wallpaperClickUseCase: WallpaperClickUseCase,
) :
    StatefulViewModel<CoupleState, CoupleAction>(CoupleState(isLoading = true, coupleId = "", coupleName = "")) {

    private val _pager = pagerWallpapersUseCase.createPager(GroupType.WALLPAPER_COUPLE, groupId).flow
    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a collector that resubscribes gets
     * cached pages instead of a fresh load.
     */
    val pager = _pager.cachedIn(viewModelScope)

    init {
        coroutine(Dispatchers.IO) {
            loadCoupleState()
        }
    }

    fun processUiEvent(uiEvent: CoupleUiEvent) {
        coroutineUnique(uiEvent.toString()) { handleCoupleUiEvent(uiEvent) }
    }
}
