package et

import adplacements.NativeAdPlacement

/** The native ad placements of the paged lists, under the names the compiled callers use. */
object l {
    /** The wallpaper feed's grids. */
    @JvmField
    val e: NativeAdPlacement = NativeAdPlacement.FEED
}
