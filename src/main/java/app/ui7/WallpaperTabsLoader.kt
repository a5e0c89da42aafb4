/*
 * Builds the tab list for one wallpaper group and stores it, together with the group, in the view
 * model's state. When the device supports live wallpapers, it reports a screen event chosen by the
 * group type, asks the availability checker about three styles for the group's id, and wraps the
 * resulting tabs in a PagerList. Otherwise it reports a different event and uses
 * SimpleWallpapersOnly. The final reduceState writes the group and its tabs in a single step.
 */
package app.ui7

import app.analytics2.AnalyticsReporter
import com.hd.live.wallpaper.hd.parallax.R
import wallpaper.state.PagerList
import liststate.SimpleWallpapersOnly
import app.wallpaper9.GroupType
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.WallpaperGroup

class WallpaperTabsLoader(
  private val viewModel: WallpaperListViewModel,
  private val params: WallpaperGroup,
) {

  suspend fun load() {
    val categoryId = params.id
    val checkCategoryIsNotEmptyUseCase = viewModel.checkCategoryIsNotEmptyUseCase

    val buttons = if (viewModel.deviceInfoProvider.getDeviceInfo().isLiveWallpaperSupported) {
      // Every type other than CATEGORY is reported as a compilations screen.
      if (params.type == GroupType.CATEGORY) {
        AnalyticsReporter.reportEvent(
          "Show_Screen_CategoriesWallpaperList",
          "Show_Screen_CategoriesWallpaperList",
          null,
        )
      } else {
        AnalyticsReporter.reportEvent(
          "Show_Screen_CompilationsWallpaperList",
          "Show_Screen_CompilationsWallpaperList",
          null,
        )
      }
      val hasSimpleTabs =
        checkCategoryIsNotEmptyUseCase.isWallpaperAvailable(categoryId, ParallaxStyle.LAYOUTS)
      val hasLiveTab = checkCategoryIsNotEmptyUseCase.isWallpaperAvailable(categoryId, ParallaxStyle.LIVE)
      val hasSimple = checkCategoryIsNotEmptyUseCase.isWallpaperAvailable(categoryId, ParallaxStyle.SIMPLE)

      // The null-style tab is always first. Each later tab is added only when its style has
      // wallpapers, in a fixed order. For example, if only LIVE is available, the tabs are
      // tab_simple followed by tab_live_3d.
      val tabs = ArrayList<Pair<Int, ParallaxStyle?>>()
      tabs.add(R.string.tab_simple to null)
      if (hasSimpleTabs) tabs.add(R.string.tab_live to ParallaxStyle.LAYOUTS)
      if (hasLiveTab) tabs.add(R.string.tab_live_3d to ParallaxStyle.LIVE)
      if (hasSimple) tabs.add(R.string.tab_dynamic to ParallaxStyle.SIMPLE)
      PagerList(tabs)
    } else {
      AnalyticsReporter.reportEvent("Show_Simple_Wallpapers_List", "Show_Simple_Wallpapers_List", null)
      SimpleWallpapersOnly
    }

    viewModel.reduceState { copy(group = params, tabs = buttons) }
  }
}
