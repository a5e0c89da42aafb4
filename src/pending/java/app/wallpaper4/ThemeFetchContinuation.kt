/*
 * Turns a Wallpaper request into a concrete layout whose file references point at local files,
 * choosing by ParallaxStyle which URLs to resolve. Every non-content file goes through fetchFile,
 * which tries the device cache, then favourites, then a download. Progress goes to the fetcher
 * callback, split across files through Ref.IntRef offsets shared between per-file callbacks. The
 * loaded field is shared state that each fetch overwrites, and after the layout is built it
 * decides whether PositionIndicatorOverlay is started.
 */
package app.wallpaper4

import android.net.Uri
import app.functions.HomeCardCoroutine
import app.preview.PreviewCoroutine
import app.settings2.WallpaperActionContinuation
import app.wallpaper9.DynamicLayout
import app.wallpaper9.FluidLayout
import app.wallpaper9.HdLayout
import app.wallpaper9.ParallaxLayout
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.ThemeStyle
import app.wallpaper9.UnityLayout
import app.wallpaper9.VideoLayout
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperCatalog
import app.wallpaper9.WallpaperInfo2
import callbacks.asProgressCallback
import java.io.File
import kotlin.jvm.internal.Ref
import socket.adapter.SuspendRunner
import zp.f0_2
import zp.q0_2

class ThemeFetchContinuation(private val fetcher: suspend (Int) -> Unit,
                             private val request: Wallpaper,
                             private val useCache: Boolean,
                             private val repos: DeviceCacheFavouritesRepositories) {
    // True when the last file came from local storage instead of a download.
    private var loaded = false
    suspend operator fun invoke(): WallpaperInfo2 {
        // Progress starts at 0 before any lookup or download.
        fetcher(0)
        val layouts = request.layouts
        val type = request.type
        // Only FLUID and DYNAMIC may have no layouts; UNITY without cache reads layouts[1], so one
        // layout with useCache false throws here.
        if ((layouts.isEmpty() && (type != ParallaxStyle.FLUID && type != ParallaxStyle.DYNAMIC)) ||
            (type == ParallaxStyle.UNITY && !useCache && layouts.size < 2))
            throw IllegalStateException("Layouts is empty, can't download Layout")

        val id = request.id
        val index = request.index
        val imageFullUrl = request.imageFullUrl
        val result = when (type) {
            ParallaxStyle.HD -> {
                if(imageFullUrl.startsWith("content://")) {
                    loaded = true
                    HdLayout(id, index, imageFullUrl)
                } else {
                    val fData = fetchFile(imageFullUrl, fetcher)
                    HdLayout(id, index, fData.path)
                }
            }

            ParallaxStyle.VIDEO -> {
                if (layouts.first().startsWith("content://")) {
                    loaded = true
                    // The preview lookup may return null, in which case the original URI string
                    // stands in for the path.
                    val data2paths = Uri.parse(layouts.first())
                    val toByteArray = SuspendRunner.runBlock(
                        PreviewCoroutine(
                            data2paths,
                            repos.deviceCacheRepository,
                            null
                        )
                    ) as File?
                    val byteBuffer = toByteArray?.path ?: layouts.first()
                    VideoLayout(id, index, layouts.first(), byteBuffer)
                } else {
                    // One counter is shared by both callbacks so the second file's progress
                    // continues after the first.
                    val progress = Ref.IntRef()
                    val fData = fetchFile(request.imageFullUrl, fetcher.halving(progress))
                    val mData = fetchFile(layouts.first(), fetcher.halvingWithOffset(1, progress))
                    VideoLayout(id, index, mData.path, fData.path)
                }
            }

            ParallaxStyle.PARALLAX -> {
                // The full image plus each layer; three layers give total 4, and each layer then
                // moves the offset by 100 / 4 = 25.
                val total = layouts.size + 1
                val fData = fetchFile(request.imageFullUrl, fetcher.divideProgress(total))
                val progress = Ref.IntRef()
                val mData = layouts.map { layoutUrl ->
                    val sData = fetchFile(layoutUrl, fetcher.divideProgress(total, progress))
                    // Integer division: with total 3 each step is 33, so the offsets add up to 99,
                    // not 100.
                    progress.element = progress.element + 100 / total
                    sData.path
                }
                ParallaxLayout(id, index, fData.path, mData)
            }

            ParallaxStyle.UNITY -> {
                val progress = Ref.IntRef()
                val fData = fetchFile(imageFullUrl, fetcher.halving(1, progress))
                val mlayout1Data =
                    fetchFile(layouts.first(), fetcher.halvingWithOffset(0, progress))
                // With cache on, the second layout is not fetched and an empty path is passed on.
                val mlayout2Data = if (useCache) "" else fetchFile(layouts[1], fetcher.asProgressCallback(3)).path
                UnityLayout(
                    id, index, mlayout1Data.path, fData.path,
                    mlayout2Data!!
                )
            }

            ParallaxStyle.DYNAMIC -> {
                val total = 1 + layouts.size
                val data2paths = fetchFile(request.imageFullUrl, fetcher.divideProgress(total, 1))
                // first throws NoSuchElementException when no catalog model has this id; the
                // layers come from the catalog, each mapped to its remote webp address.
                val wallpapers = WallpaperCatalog.wallpaperModels.first { it.id == request.id }
                    .wallpapers.map {
                        val url =
                            """https://mobile-m.media-host.example/wallpapers-dynamic/theme_file/${it.url}.webp"""
                        it.withUrl(url)
                    }
                val progress = Ref.IntRef()
                val urls = wallpapers.map {
                    // The remote URL is swapped for the local path of the fetched file.
                    val data2 = fetchFile(it.url, fetcher.divideProgress(total, 1, progress))
                    progress.element = progress.element + (100 / total)
                    it.withUrl(data2.path)
                }
                DynamicLayout(id, index, data2paths.path, urls,
                    useEffects = true, style = ThemeStyle.Classic)
            }

            ParallaxStyle.FLUID -> {
                // FLUID needs no files, so it counts as loaded.
                loaded = true
                FluidLayout(id, id, "")
            }
        }
        // loaded reflects only the last file resolved, because fetchFile sets it on every call.
        if (loaded && !useCache) {
            f0_2.O(PositionIndicatorOverlay(fetcher, null), q0_2.a)
        }

        return result
    }

    // Looks in the device cache, then in the favourites, and downloads the file otherwise.
    private suspend fun fetchFile(
        url: String, fetcher: suspend (Int) -> Unit
    ): File {
        // The device cache is asked first; favourites are queried only when that returns null.
        val file = SuspendRunner.runBlock(WallpaperActionContinuation(url, repos.deviceCacheRepository, null, 0)) as File?
            ?: SuspendRunner.runBlock(
                WallpaperActionContinuation(
                    url,
                    repos.favouriteWallpapersRepository,
                    null,
                    1
                )
            ) as File?
        if (file != null) {
            // Set on both paths so the flag always matches the most recent file.
            loaded = true
            return file
        }

        loaded = false
        // Downloads into the device cache repository, passing this file's progress callback.
        return SuspendRunner.runBlock(HomeCardCoroutine(repos.deviceCacheRepository, url, fetcher, null, 24))
    }
}
