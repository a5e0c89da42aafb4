package ns

import androidx.navigation.NavArgumentBuilder
import app.di2.FeatureDefinitions
import app.navtype.serializable.WallpaperPreviewArgumentsNavType
import app.wallpaper.WallpaperCoupleViewModel
import app.coroutine.FavoritesScreenOpener
import app.coroutine.ReplyMapper
import app.coroutine.ReplyParser
import app.coroutine.WallpaperCardClicker
import app.couple.BackClickUseCase
import app.couple.DraftStore
import app.couple.ShowCoupleWallpapersUseCase
import app.invoke.GalleryViewModel
import app.permissions.MediaPermissionsChecker
import app.wallpaper.card.InboxMapper
import app.wallpaper.card.InboxParser
import app.wallpaper.card.WallpaperCardClickHandler
import fs.a
import wallpapers.fluid2.FluidWallpapersViewModel

/**
 * Bodies of one-argument lambdas, chosen by [kind]: 0 and 1 fill the root module's modules of the
 * fluid wallpapers, couple and gallery screens (their view models, then their use cases, built by
 * FeatureDefinitions kinds 16 to 29); 29 makes the preview screen's "arguments" navigation
 * argument carry WallpaperPreviewArguments.
 */
class f_2(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (p1 as fs.a_2).let {
                it.a(ds.a_2(bs.a_2(js.a_2.e, FluidWallpapersViewModel::class, e_2(16), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, WallpaperCoupleViewModel::class, e_2(17), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, GalleryViewModel::class, e_2(19), bs.b_2.Factory)))
            }
            1 -> (p1 as fs.a_2).let {
                it.a(ds.a_2(bs.a_2(js.a_2.e, ReplyMapper::class, e_2(18), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, ReplyParser::class, e_2(20), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, FavoritesScreenOpener::class, e_2(21), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, InboxParser::class, e_2(22), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, InboxMapper::class, e_2(23), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, WallpaperCardClickHandler::class, e_2(24), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, BackClickUseCase::class, e_2(25), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, WallpaperCardClicker::class, e_2(26), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, DraftStore::class, e_2(27), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, ShowCoupleWallpapersUseCase::class, e_2(28), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, MediaPermissionsChecker::class, e_2(29), bs.b_2.Factory)))
            }
            // Mandatory: no default value, so a route without it fails (see argsFrom).
            29 -> (p1 as NavArgumentBuilder).type = WallpaperPreviewArgumentsNavType
            else -> throw IllegalArgumentException("no lambda body $kind")
        }
        return Unit
    }
}
