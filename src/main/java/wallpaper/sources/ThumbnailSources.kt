package wallpaper.sources

import com.hd.live.wallpaper.hd.parallax.R

/** The snow frames of a both-screens or moon-phase scene, drawn in turn while it snows; [image] is each frame's drawable. */
enum class ThumbnailSources(override val image: Int) : FrameSource {
    SNOW_1(R.drawable.snow_frame),
}
