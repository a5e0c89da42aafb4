package app.wallpaper4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.wallpaper9.GroupType
import app.wallpaper9.ParallaxStyle
import kotlin.coroutines.Continuation
import app.wallpaper9.WallpaperPreviewArguments

/**
 * Loads one page of wallpapers on the IO dispatcher; [variant] 0 reads the group's
 * wallpapers, any other value a page of the favourites.
 */
class WallpaperFetchJob(
    private val viewModel: MainResponseHandler,
    private val request: WallpaperPreviewArguments,
    private val variant: Int,
) : suspend (Int, Int) -> Any? {
    /** The compiled callers' form, with the continuation slot (always null). */
    constructor(viewModel: WallpaperEnvironment, request: WallpaperPreviewArguments, completion: Continuation<*>?, variant: Int) :
        this(viewModel as MainResponseHandler, request, variant)

    override suspend fun invoke(pageFrom: Int, pageTo: Int): Any? {
        when (variant) {
            0 -> {
                // Couple groups load with this flag false; every other group type passes true.
                val flag = request.groupType != GroupType.WALLPAPER_COUPLE
                // Variant 0 requires a group id; a null groupId throws NullPointerException before
                // any loading starts.
                val groupId = request.groupId!!
                val type = request.type
                val initialIndex = request.initialIndex
                return withContext(Dispatchers.IO) {
                    viewModel.getWallpapersUseCase.collectWallpapers(groupId, type ?: ParallaxStyle.SIMPLE, pageFrom, pageTo, flag)
                }
            }

            else -> {
                val pageSource = viewModel.favouriteWallpapersRepository
                val isPreview = request.groupType == GroupType.WALLPAPER_PREVIEW
                return withContext(Dispatchers.IO) {
                    // pageFrom favourites are skipped and at most pageTo are returned.
                    pageSource.loadAllFavourites().drop(pageFrom).take(pageTo)
                }
            }
        }
    }
}
