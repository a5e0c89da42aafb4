/*
 * Loads wallpapers for Paging in pages of PAGE_SIZE keyed by page number and wraps each in
 * ModelState. When prefetchSize is positive, it also inserts AdIdentity placeholders at positions
 * spread around anchorPosition. getRefreshKey and load share the initialLoad flag: a refresh sets
 * it, and the next load reads it and then clears it. Placeholder positions persist in placeholders
 * across loads, so later pages reuse and extend the same set. The fetch itself runs through
 * LoadPageSuspendLambda case 0, which calls loader with the offset and size.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.wallpaper9.AdIdentity
import app.wallpaper9.AdIdentityBase
import app.wallpaper.store.DataPhase
import app.wallpaper9.ModelState
import app.wallpaper9.Wallpaper
import kotlin.math.ceil
import kotlinx.coroutines.coroutineScope

private const val PAGE_SIZE = 20

/**
 * Paging source that loads wallpapers page by page and inserts placeholder items between them.
 * Its invalidation is PagingSource's own (invalidate, registerInvalidatedCallback).
 */
class PageSource(
    val maxSize: Int,
    val prefetchSize: Int,
    val anchorPosition: Int,
    val viewType: DataPhase,
    val loader: suspend (Int, Int) -> List<Wallpaper>,
) : PagingSource<Int, AdIdentityBase>() {
    var initialLoad = false
    /**
     * Absolute list positions, counted before insertion, that get a placeholder; the set is never
     * cleared, so the maxSize caps apply for the life of this source.
     */
    val placeholders = mutableSetOf<Int>()
    /**
     * A refresh (after an invalidation) starts over from the first page and loads every page up to
     * the one the list was showing (see load).
     */
    override fun getRefreshKey(state: PagingState<Int, AdIdentityBase>): Int? {
        initialLoad = true
        // For example, anchorPosition 45 gives key 45 / 20 + 1 = 3; a null anchor gives a null
        // key, but the flag is still set.
        return state.anchorPosition?.let { it / PAGE_SIZE + 1 }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AdIdentityBase> {
        try {
            val page = params.key ?: 1
            // After a refresh to page 3 this loads 60 items from offset 0; otherwise page 3 with
            // loadSize 20 reads from offset 40.
            val loadSize = if (initialLoad) page * PAGE_SIZE else params.loadSize
            val offset = if (initialLoad) 0 else (page - 1) * loadSize
            initialLoad = false
            val resultData =
                coroutineScope(LoadPageSuspendLambda(this, offset, loadSize, 0)) as List<Wallpaper>
            // An empty result stops paging forward; prevKey still points back unless this was page
            // 1.
            if (resultData.isEmpty()) {
                return PagingSource.LoadResult.Page(
                    data = emptyList<AdIdentityBase>(),
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = null,
                )
            }
            val data = resultData.map { wallpaper -> ModelState(wallpaper) }
            val pageData = if (prefetchSize > 0) {
                insertPlaceholders(offset, ArrayList<AdIdentityBase>(data))
            } else data
            // itemsAfter marks the end of the requested range; data.size counts wallpapers only,
            // so placeholders never decide whether a next page is requested.
            val itemsAfter = offset + loadSize
            // itemsAfter / PAGE_SIZE is integer division, so offset 40 and loadSize 20 give 60 /
            // 20 + 1 = 4.
            val nextPage = ceil(itemsAfter / PAGE_SIZE + 1.0f).toInt()
            return PagingSource.LoadResult.Page(
                data = pageData,
                // A page that starts at the first item (a refresh loads from there) has none before it.
                prevKey = if (offset == 0) null else page - 1,
                // A full page was returned, so another page may follow.
                nextKey = if (offset + data.size == itemsAfter) {
                    nextPage
                } else null,
            )
        } catch (e: Exception) {
            return PagingSource.LoadResult.Error<Int, AdIdentityBase>(e)
        }
    }

    fun insertPlaceholders(
        offset: Int,
        resultData: ArrayList<AdIdentityBase>,
    ): ArrayList<AdIdentityBase> {
        val itemsAfter = offset + resultData.size
        var maxItems = 0
        val started = viewType
        // Total cap on placeholders: unlimited when maxSize is 0, twice maxSize in
        // WALLPAPER_PREVIEW, which allows maxSize on each side of the anchor, and otherwise
        // maxSize.
        val nextListSize = if (maxSize == 0) Int.MAX_VALUE else if (started == DataPhase.WALLPAPER_PREVIEW) {
            maxSize * 2
        } else maxSize
        var lowerPosition = anchorPosition - prefetchSize
        var upperPosition = anchorPosition + prefetchSize
        // Collect placeholder positions on both sides of the anchor, one step of prefetchSize at a time.
        while (true) {
            // Example: anchorPosition 5, prefetchSize 4, maxSize 0, offset 0 and 20 items add 9,
            // 1, 13 and 17, then stop once lower is below 0 and upper is 21. Upper positions must
            // lie before itemsAfter and lower ones above 0, so position 0 never gets one.
            if (placeholders.size < nextListSize) {
                if (upperPosition < itemsAfter) {
                    if (maxSize != 0) {
                        // With a cap, each side of the anchor holds at most maxSize positions; the
                        // anchor itself counts on neither side.
                        val v = placeholders.count { anchorPosition < it }
                        if (v < maxSize) placeholders.add(upperPosition)
                    } else {
                        placeholders.add(upperPosition)
                    }
                }
                upperPosition += prefetchSize
                if (lowerPosition > 0) {
                    if (maxSize != 0) {
                        val v = placeholders.count { anchorPosition > it }
                        if (v < maxSize) placeholders.add(lowerPosition)
                    } else {
                        placeholders.add(lowerPosition)
                    }
                }
                lowerPosition -= prefetchSize
                // The loop ends only because prefetchSize is positive, which load checks before
                // calling this.
                if (lowerPosition >= 0 || upperPosition <= itemsAfter) {
                    continue
                } else {
                    break
                }
            } else {
                break
            }
        }
        val dataCopy = ArrayList<AdIdentityBase>(resultData)
        // The range is fixed at the original size, so inserted placeholders do not lengthen the
        // loop; maxItems counts how far later items have shifted.
        for (i in 0 until dataCopy.size) {
            val positionInList = i + offset
            // In WALLPAPER_PREVIEW, the anchor position shifts every later insert one slot further
            // without inserting anything there.
            if (started == DataPhase.WALLPAPER_PREVIEW && positionInList == anchorPosition) {
                maxItems++
            }
            if (positionInList in placeholders) {
                val index = i + maxItems
                // With the example set {1, 9, 13, 17}, the placeholders land at indices 1, 10, 15
                // and 20, each AdIdentity carrying its own index, for 24 items in all.
                dataCopy.add(index, AdIdentity(index))
                maxItems++
            }
        }
        return dataCopy
    }
}
