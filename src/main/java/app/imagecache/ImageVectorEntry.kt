package app.imagecache

/**
 * Pairs an imageVector with the configFlags value stored alongside it.
 */
data class ImageVectorEntry(
    val imageVector: o2.f_2,
    val configFlags: Int,
)
