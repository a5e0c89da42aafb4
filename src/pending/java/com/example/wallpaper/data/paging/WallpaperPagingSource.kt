/*
 * Loads wallpapers page by page for Paging and wraps each one in WallpaperItem. When ads are
 * enabled, each page is also passed to insertNativeAds along with ad slot positions, spaced by the
 * configured step and shifted by the page offset plus initialIndex. Keys are 1-based page numbers,
 * and each page starts at offset (page - 1) * loadSize.
 */
package com.example.wallpaper.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.example.wallpaper.domain.provider.ConfigProvider
import com.example.wallpaper.domain.provider.ConfigProvider.ConfigKey
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.ceil

class WallpaperPagingSource(
    private val isNativeAdEnabled: Boolean,
    private val initialIndex: Int,
    private val groupType: GroupType,
    val getWallpapers: GetWallpapers,
) : PagingSource<Int, WallpaperItem>(), KoinComponent {
    /**
     * Both are resolved from Koin when the source is built, so the ConfigProvider and
     * NativeAdManager definitions must be registered before any source is created.
     */
    private val configProvider = get<ConfigProvider>()
    private val nativeAdManager = get<NativeAdManager>()

    fun adCount(groupType: GroupType): Int {
        return when (groupType) {
            GroupType.BASE -> configProvider.getNativeAdCountBase().toInt()
            GroupType.COMPILATION_WALLPAPER_LIST ->
                configProvider
                    .getConfigValue<Long>(ConfigKey.NativeAdCount_CompilationsWallpaperList)
                    .toInt()

            GroupType.COMPILATION_WALLPAPERS ->
                configProvider.getNativeAdStep().toInt()

            // Integer division runs before the multiply, so a base count of 10 gives 10 / 3 * 2 =
            // 6.
            GroupType.COMPILATION_COLLECTION ->
                configProvider.getNativeAdCountBase().toInt() / 3 * 2
        }
    }

    fun calculateAdIndexes(
        startIndex: Int,
        endIndex: Int,
    ): List<Int> {
        // A step of 0 or a disabled ad manager returns no slots at all.
        val step = configProvider.getNativeAdStep().toInt()
        val first =
            if (step != 0 &&
                nativeAdManager.isEnabled()
            ) {
                startIndex
            } else {
                return emptyList()
            }

        val wallpaperFirst = first
        val wallpaperLast = endIndex + step
        // The forward and backward runs are simply concatenated. With step 5, start 0 and end 12,
        // the forward run gives 0, 5, 10, 15 and the backward run gives 7, 2, shifted to 8, 3, so
        // the result is unsorted and can repeat positions.
        val numbers = mutableListOf<Int>()
        // slots counted forward from the start of the range
        numbers.addAll(wallpaperFirst until wallpaperLast step step)
        // slots counted backward from the end of the range, shifted by one
        numbers.addAll((endIndex - step downTo 0 step step).map { it + 1 })
        return numbers
    }

    private suspend fun withNativeAd(
        listWallpaper: List<WallpaperItem>,
        groupType: GroupType,
        loadIndex: Int,
        initialIndex: Int,
    ): List<WallpaperItem> =
        withContext(Dispatchers.IO) {
            // Both range ends are absolute list positions: the page offset plus initialIndex, with
            // the end moved on by the page's item count.
            insertNativeAds(
                items = listWallpaper,
                groupType = groupType,
                indexes =
                    calculateAdIndexes(
                        startIndex = loadIndex + initialIndex,
                        endIndex = loadIndex + listWallpaper.size + initialIndex,
                    ),
            )
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WallpaperItem> =
        try {
            // A null key marks the first load, which starts at page 1.
            val currentPage = params.key ?: 1
            val offset = (currentPage - 1) * params.loadSize

            val filteredWallpapers =
                withContext(Dispatchers.IO) {
                    getWallpapers(offset, params.loadSize)
                }

            // An empty result returns no next key, which stops further appends.
            if (filteredWallpapers.isEmpty()) {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = null,
                )
            } else {
                val wallpaperItems =
                    filteredWallpapers.map { wallpaper ->
                        WallpaperItem(wallpaper)
                    }
                // This equals offset, so the full-page test below reduces to wallpaperItems.size
                // == loadSize. Integer division runs first in that test, so loadSize 20 on page 2
                // gives a next key of 40 / 20 + 1 = 3.
                val adOffset = params.loadSize * (currentPage - 1)
                LoadResult.Page(
                    data =
                        if (isNativeAdEnabled) {
                            withNativeAd(
                                listWallpaper = wallpaperItems,
                                groupType = groupType,
                                loadIndex = adOffset,
                                initialIndex = initialIndex,
                            )
                        } else {
                            wallpaperItems
                        },
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey =
                        if (adOffset + wallpaperItems.size == offset + params.loadSize) {
                            // next key derived from the number of items loaded so far, 20 per page
                            ceil((offset + params.loadSize) / 20 + 1f).toInt()
                        } else {
                            // A short page gets no next key, so loading ends here.
                            null
                        },
                )
            }
        } catch (e: Exception) {
            // Any exception from the query or from ad placement is returned as an error result
            // instead of being thrown to Paging.
            LoadResult.Error(e)
        }

    override fun getRefreshKey(state: PagingState<Int, WallpaperItem>): Int? {
        val anchorPosition = state.anchorPosition ?: return null

        val anchorPage = state.closestPageToPosition(anchorPosition)

        return when {
            // prevKey + 1 is the anchor page's own key. A first page has no prevKey, so its
            // nextKey - 1 is used instead: a next key of 2 gives 1.
            anchorPage?.prevKey != null -> anchorPage.prevKey!! + 1
            anchorPage == null -> null
            else -> anchorPage.nextKey?.minus(1)
        }
    }
}
