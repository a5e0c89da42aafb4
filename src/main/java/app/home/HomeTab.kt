package app.home

import androidx.annotation.DrawableRes
import com.hd.live.wallpaper.hd.parallax.R

/** The home host's tabs, in the order of the tab row: the wallpaper menu and the fluids. */
enum class HomeTab(@DrawableRes val iconRes: Int) {
    MENU(R.drawable.ic_tab_menu),
    FLUIDS(R.drawable.ic_tab_fluids),
}
