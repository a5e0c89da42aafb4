package wallpaper.sources

import com.hd.live.wallpaper.hd.parallax.R

/** The snow frames of a single-screen (pixel) scene, drawn in turn while it snows; [image] is each frame's drawable. */
enum class SingletonImageSources(override val image: Int) : FrameSource {
    SNOW_1(R.drawable.snow_frame),
}
