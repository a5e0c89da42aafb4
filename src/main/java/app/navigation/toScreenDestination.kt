package app.navigation

import app.wallpaper9.DeepLinkable
import app.wallpaper9.GroupType
import app.wallpaper9.OpenCategoriesScreen
import app.wallpaper9.OpenCollectionsScreen
import compose.GroupScreenDestination
import compose.GroupScreenNavArgs
import app.wallpaper9.OpenChestsScreen
import app.wallpaper9.OpenRandomWallpaper
import app.wallpaper9.OpenWheelSpinScreen
import app.wallpaper9.WallpaperPreviewArguments
import app.wallpaper9.WallpaperSource
import com.ramcosta.composedestinations.spec.Direction
import wallpaper.preview2.PreviewScreenDestination

/**
 * The screen a deep link of the app (wallpo://main with its data) opens: the chests, the wheel,
 * all categories or compilations (the bar's buttons), or the preview of a random wallpaper (the
 * bar's luck button). Null when the link only brings the
 * app forward on its start screen.
 */
fun toScreenDestination(link: DeepLinkable): Direction? = when (link) {
    OpenChestsScreen -> Direction("rewardschest/chest_screen")
    OpenWheelSpinScreen -> Direction("rewardswheel/wheel_screen")
    OpenCategoriesScreen -> GroupScreenDestination(GroupScreenNavArgs(GroupType.CATEGORY))
    OpenCollectionsScreen -> GroupScreenDestination(GroupScreenNavArgs(GroupType.COLLECTION))
    OpenRandomWallpaper -> PreviewScreenDestination(WallpaperPreviewArguments(WallpaperSource.RANDOM_WALLPAPER), true)
    else -> null
}
