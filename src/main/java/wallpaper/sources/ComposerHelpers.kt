package wallpaper.sources

import com.hd.live.wallpaper.hd.parallax.R

/** The rain frames of a both-screens or moon-phase scene, drawn in turn while it rains; [image] is each frame's drawable. */
enum class ComposerHelpers(override val image: Int) : FrameSource {
    RAIN_1(R.drawable.rain_frame),
}
