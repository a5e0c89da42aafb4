package e4

/**
 * Compose's BlendMode values: [c] the index of the mode (Clear 0, Src 1, Dst 2, SrcOver 3 ... Lighten 17,
 * the order of Android's PorterDuff modes), which is the BlendMode's own value.
 */
object e_2 {
    @JvmStatic
    fun c(blendMode: Int): Int = blendMode
}
