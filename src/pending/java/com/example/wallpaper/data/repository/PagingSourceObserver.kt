/*
 * Invalidates the wrapped paging source whenever Room reports a change to any of the watched
 * tables.
 */
package com.example.wallpaper.data.repository

import androidx.room.InvalidationTracker
import com.example.wallpaper.data.paging.WallpaperPagingSource

class PagingSourceObserver(
    private val pagingSource: WallpaperPagingSource,
    tables: Array<String>,
) : InvalidationTracker.Observer(tables) {
    override fun onInvalidated(tables: Set<String>) {
        pagingSource.invalidate()
    }
}
