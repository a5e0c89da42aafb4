package showcasemodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.hd.live.wallpaper.hd.parallax.R

/**
 * The pages of the wallpaper showcase, one kind of wallpaper each, in the order the pager shows
 * them: the picture of the kind, its name and a line about it.
 */
enum class CategoryType(
    @DrawableRes val drawableResId: Int,
    @StringRes val title: Int,
    @StringRes val summary: Int,
) {
    PARALLAX(R.drawable.parallax_collection, R.string.title_3d_wallpapers, R.string.showcase_parallax_summary),
    DYNAMIC(R.drawable.collection_dynamic, R.string.dynamic_wallpapers, R.string.showcase_dynamic_summary),
    FLUID(R.drawable.fluid_collection, R.string.fluid_wallpapers, R.string.showcase_fluid_summary),
    VIDEO(R.drawable.ic_video, R.string.video_wallpapers, R.string.showcase_video_summary),
}
