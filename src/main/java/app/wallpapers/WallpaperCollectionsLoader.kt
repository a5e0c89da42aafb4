/*
 * Loads each wallpaper collection in turn and delivers them all together in one
 * ScreenStateCombineCoroutine through a suspend callback. Wallpaper groups are fetched first and
 * fed to the use cases that need them. The loader passes itself into that state object. Its
 * companion exposes the private toDisplayItems statically, so code holding a loader can turn
 * groups into Preview rows ending with a More entry.
 */
package app.wallpapers

import app.menu.More
import app.menu.Preview
import com.hd.live.wallpaper.hd.parallax.R
import app.wallpaper9.WallpaperGroup
import app.wallpapergroups.GetWallpaperGroups
import javax.inject.Inject
import kotlinx.coroutines.withContext
import zp.q0_2

class WallpaperCollectionsLoader @Inject constructor(
    private val getWallpaperGroupsUseCase: GetWallpaperGroups,
    private val getCategoriesUseCase: GetWallpaperCategories,
    private val getCollectionsUseCase: GetWallpaperCollections,
    private val getColorCollectionsUseCase: GetColorCollectionsUseCase,
    private val get3dCollectionUseCase: GetThreeDWallpapersUseCase,
    private val getParallaxCollectionUseCase: GetParallaxWallpapersUseCase,
    private val getSpecialCollectionUseCase: GetSpecialCollectionsUseCase,
    private val getVideoCollectionUseCase: GetVideoCollectionsUseCase,
    private val getTodayCompilationUseCase: GetTodayCompilationUseCase,
    private val getFluidCollectionUseCase: GetFluidCollectionUseCase,
    private val getDeviceMediaCollectionUseCase: GetDeviceMediaCollectionUseCase,
    private val getDynamicWallpapersCollectionUseCase: GetDynamicWallpaperUseCase
) {
    suspend fun loadCollections(callback: suspend (ScreenStateCombineCoroutine) -> Unit) {
        // Every load and the callback itself run inside this withContext on q0_2.a.
        withContext(q0_2.a) {
            // Fetched before the rest because most later use cases take these groups as input; the
            // 3D, today, fluid, device media and dynamic ones take none.
            val wallpaperGroups = getWallpaperGroupsUseCase()

            // Each collection is loaded one after another, not in parallel
            val categories = getCategoriesUseCase(wallpaperGroups)

            val collections = getCollectionsUseCase(wallpaperGroups)

            val colorCollections = getColorCollectionsUseCase(wallpaperGroups)

            val specialCollection = getSpecialCollectionUseCase(wallpaperGroups)

            val collection3d = get3dCollectionUseCase()

            val parallaxCollection = getParallaxCollectionUseCase(wallpaperGroups)

            val videoCollection = getVideoCollectionUseCase(wallpaperGroups)

            val todayCompilation = getTodayCompilationUseCase()

            val fluidCollection = getFluidCollectionUseCase()

            val deviceMediaCollection = getDeviceMediaCollectionUseCase()

            val dynamicWallpapers = getDynamicWallpapersCollectionUseCase()

            // Runs once, only after every load has returned; a use case that throws means it never
            // runs. Argument order differs from load order, with collection3d after video, and the
            // last argument is null.
            callback(
                ScreenStateCombineCoroutine(
                    this@WallpaperCollectionsLoader,
                    categories,
                    collections,
                    colorCollections,
                    specialCollection,
                    parallaxCollection,
                    videoCollection,
                    collection3d,
                    todayCompilation,
                    fluidCollection,
                    deviceMediaCollection,
                    dynamicWallpapers,
                    null
                )
            )
        }
    }

    /**
     * An empty list gives an empty result with no More; otherwise three groups, for example, give
     * three Previews and one More, four items in all.
     */
    private fun toDisplayItems(list: List<WallpaperGroup>): List<Any> {
        if (list.isEmpty()) {
            return emptyList()
        }

        // Only the first group's type is read, so every row and the More entry share its size;
        // ordinal 0 picks R.string.catalogs for More, any other ordinal picks R.string.categories.
        val type = list.first().type
        val (width, height) = type.wh

        val items = list.mapTo(ArrayList<Any>()) {
            Preview(it.id, it.name, it.title, it.fullImageUrl, it.type, width, height)
        }
        // Trailing entry that leads to the full list for this group type
        items.add(More(if (type.ordinal != 0) R.string.categories else R.string.catalogs, type, width, height))
        return items
    }

    /**
     * The private instance method is reached through a passed loader, so static callers can use
     * it.
     */
    companion object {
        /** [toDisplayItems] in the form the compiled state step (ScreenStateCombineCoroutine) calls it. */
        @JvmStatic
        fun toDisplayItems(loader: WallpaperCollectionsLoader, list: List<WallpaperGroup>): List<Any> =
            loader.toDisplayItems(list)
    }
}
