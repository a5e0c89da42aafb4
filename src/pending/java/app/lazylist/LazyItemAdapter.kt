/*
 * Adapts a cached item source to a lazy-list item factory. Item count and content types come from
 * the source, and key lookups go through the key/index mapper. Each item is composed inside
 * KeyedItem using the list state's placement scope. Equality and hashing depend only on the item
 * source.
 */
package app.lazylist

import androidx.compose.runtime.Composable
import app.wallpaper.core.BannerAdController
import app.wallpaper.core.CacheRepository
import app.wallpaper.core.KeyedItem
import app.wallpaper.core.LazyItemFactory
import app.wallpaper.core.LifecycleObserver
import app.wallpaper.core.ViewConfig

class LazyItemAdapter(
    private val listState: LifecycleObserver,
    private val itemsSource: CacheRepository,
    private val itemSpec: BannerAdController,
    private val keyIndexMapper: ViewConfig,
) : LazyItemFactory {
    override fun getItemCount() = itemsSource.intervals.itemCount

    override fun getContentType(index: Int) = itemsSource.getContentType(index)

    /**
     * Index lookup uses only the mapper and has no fallback to the source, unlike getKey.
     */
    override fun getIndexOf(key: Any) = keyIndexMapper.getIndex(key)

    @Composable
    override fun compose(index: Int, key: Any?) {
        KeyedItem(
            key = key,
            index = index,
            placementScope = listState.placementScope,
            content = {
                itemsSource.ItemContent(itemSpec, index)
            },
        )
    }

    // The key map is consulted first; the item source supplies the key otherwise
    override fun getKey(index: Int): Any {
        val fromDelegate = keyIndexMapper.getKey(index)
        return fromDelegate ?: itemsSource.getKey(index)
    }

    /**
     * Adapters whose item sources are equal compare equal, even when their state, spec or mapper
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemAdapter) return false

        if (itemsSource != other.itemsSource) return false

        return true
    }

    /**
     * Hashes only the source, which matches equals so that equal adapters share a hash code.
     */
    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }
}
