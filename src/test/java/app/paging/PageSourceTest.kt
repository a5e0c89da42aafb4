package app.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.wallpaper9.AdIdentity
import app.wallpaper9.AdIdentityBase
import app.wallpaper9.GroupType
import app.wallpaper9.ModelState
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.Wallpaper
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The wallpaper lists' paging rules: which items each page asks for, where the list ends, errors, refreshes and ad places. */
class PageSourceTest {
    private val asked = mutableListOf<Pair<Int, Int>>()

    /** A server of [total] wallpapers (or one that fails with [failure]) that records each (offset, count) asked of it. */
    private fun source(total: Int, failure: Exception? = null, prefetch: Int = 0, anchor: Int = 0, maxSize: Int = 0) =
        PageSource(maxSize, prefetch, anchor, GroupType.CATEGORY) { offset, count ->
            asked += offset to count
            failure?.let { throw it }
            (offset until minOf(offset + count, total)).map { Wallpaper("w$it", "$it", "", "", emptyList(), ParallaxStyle.SIMPLE, 0, emptyList(), false, false) }
        }

    private fun ids(page: LoadResult<Int, AdIdentityBase>) =
        (page as LoadResult.Page).data.map { (it as? ModelState)?.model?.id ?: "ad" }

    @Test
    fun pagesFollowOneAnotherUntilAShortPage() = runBlocking {
        val source = source(total = 65)
        // The pager's first load (three pages of 20), then the next page it asks for.
        val first = source.load(LoadParams.Refresh(null, 60, false)) as LoadResult.Page
        assertEquals(null, first.prevKey)
        assertEquals(4, first.nextKey)
        val second = source.load(LoadParams.Append(first.nextKey!!, 20, false)) as LoadResult.Page
        assertEquals(listOf(0 to 60, 60 to 20), asked)
        assertEquals((60 until 65).map { "w$it" }, ids(second))
        assertEquals(3, second.prevKey)
        // Five items where twenty were asked for: the list ends there.
        assertNull(second.nextKey)
    }

    @Test
    fun anEmptyPageEndsTheListAndAFailureIsAnErrorResult() = runBlocking {
        val empty = source(total = 0).load(LoadParams.Refresh(null, 60, false)) as LoadResult.Page
        assertEquals(emptyList<AdIdentityBase>(), empty.data)
        assertNull(empty.nextKey)
        val failure = IOException("no connection")
        val error = source(total = 100, failure = failure).load(LoadParams.Refresh(null, 60, false))
        // The loader's failure, as thrown (coroutines' stack-trace recovery may hand on a copy of it).
        val thrown = (error as LoadResult.Error).throwable
        assertEquals(failure.javaClass to failure.message, thrown.javaClass to thrown.message)
    }

    @Test
    fun aRefreshLoadsFromTheFirstWallpaperUpToTheShownPage() = runBlocking {
        val source = source(total = 100)
        val shown = PagingState<Int, AdIdentityBase>(emptyList(), 45, PagingConfig(20), 0)
        val key = source.getRefreshKey(shown)
        assertEquals(3, key)
        val page = source.load(LoadParams.Refresh(key, 20, false)) as LoadResult.Page
        assertEquals(listOf(0 to 60), asked)
        assertEquals((0 until 60).map { "w$it" }, ids(page))
        assertEquals(4, page.nextKey)
        // The page starts at the first wallpaper: nothing comes before it.
        assertNull(page.prevKey)
    }

    @Test
    fun adPlacesComeEveryPrefetchStepAroundTheAnchor() = runBlocking {
        // Anchor 10, a place every 5 items: places 5 and 15 of the 20 loaded, each before the item there.
        val page = source(total = 20, prefetch = 5, anchor = 10).load(LoadParams.Refresh(null, 20, false))
        val shown = ids(page)
        assertEquals(22, shown.size)
        assertEquals(listOf(5, 16), shown.indices.filter { shown[it] == "ad" })
        assertEquals(listOf("w4", "ad", "w5"), shown.subList(4, 7))
        // A cap of one place on each side keeps only the nearest of each side.
        val capped = ids(source(total = 40, prefetch = 5, anchor = 20, maxSize = 1).load(LoadParams.Refresh(null, 40, false)))
        assertEquals(listOf(15, 26), capped.indices.filter { capped[it] == "ad" })
    }
}
