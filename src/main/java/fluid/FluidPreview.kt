package fluid

import com.hd.live.wallpaper.hd.parallax.R

/**
 * The preview picture of the fluid preset [name]. The app ships no picture of its own for each
 * preset, so the fluid collection's picture stands for every one.
 */
class FluidPreview private constructor(val name: String) {
    val previewRes: Int
        get() = R.drawable.fluid_collection

    companion object {
        @JvmStatic
        fun valueOf(name: String): FluidPreview = FluidPreview(name)
    }
}
