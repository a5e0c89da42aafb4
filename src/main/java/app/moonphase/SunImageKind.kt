package app.moonphase

import com.hd.live.wallpaper.hd.parallax.R

/** Every sun drawable, in the index order of SunImageEnum; the image cache decodes them in this order. */
enum class SunImageKind(val image: Int) {
    HALO_GRADIENT(R.drawable.sun_with_halo_gradient),
    BLACK_APOLLO(R.drawable.sun_black_apollo),
    PIXELATED_HALO(R.drawable.sun_with_halo_gradient_pixelated),
    PLAIN(R.drawable.sun),
    BLACK(R.drawable.sun_black),
    PIXELATED(R.drawable.sun_pixelated),
}
