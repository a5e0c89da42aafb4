/*
 * View model for one wallpaper group's grid, optionally narrowed to a single WallpaperType. It
 * builds the paged wallpaper flow once at construction and shares it through the view model scope.
 * A press on an item is turned into two separate coroutines: one opens the wallpaper and one logs
 * the press with its position.
 */
package com.example.wallpaper.presentation.features.wallpaper.list

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.example.wallpaper.common.StatefulViewModel
import com.example.wallpaper.domain.model.WallpaperType

import eb.Q_2

import B0.l as WallpaperItem
import B0.p_2 as WallpaperGroupType
import D0.b_2 as DiskWallpaperGroupRepository
import E0.n_2 as PagerWallpapersUseCase
import e0.c as WallpaperGridState
import e2.e_2 as WallpaperGridEvent
import w0.n_2 as InterstitialProvider

class WallpaperGridViewModel(
    private val groupType: WallpaperGroupType,
    private val groupId: String,
    private val type: WallpaperType?,
    private val diskWallpaperGroupRepository: DiskWallpaperGroupRepository,
    private val interstitialProvider: InterstitialProvider,
    pagerWallpapersUseCase: PagerWallpapersUseCase,
) : StatefulViewModel<WallpaperGridState, WallpaperGridEvent>(initialState = WallpaperGridState.a) {
    private val _pager = PagerWallpapersUseCase.b(pagerWallpapersUseCase, groupType, groupId, type, 24).flow
    /**
     * cachedIn keeps the loaded pages in viewModelScope, so collectors that resubscribe reuse them
     * instead of paging from the start.
     */
    val pager = _pager.cachedIn(viewModelScope)

    fun onWallpaperPress(item: WallpaperItem, position: Int) {
        // Separate launches let the wallpaper open without waiting for the press to be logged.
        coroutine(Q_2.c) { openWallpaper(wallpaper = item) }
        coroutine(Q_2.c) { logWallpaperPress(wallpaper = item, position = position) }
    }
}
