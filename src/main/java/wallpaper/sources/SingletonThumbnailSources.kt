package wallpaper.sources

import com.hd.live.wallpaper.hd.parallax.R

/** The rain frames of a single-screen (pixel) scene, drawn in turn while it rains; [image] is each frame's drawable. */
enum class SingletonThumbnailSources(override val image: Int) : FrameSource {
    RAIN_1(R.drawable.rain_frame),
}
