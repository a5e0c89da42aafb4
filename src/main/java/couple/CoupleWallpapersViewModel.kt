package couple

/** The couple screen's view model, under the name the couple actions use for it. */
internal typealias CoupleWallpapersViewModel = app.wallpaper.WallpaperCoupleViewModel
