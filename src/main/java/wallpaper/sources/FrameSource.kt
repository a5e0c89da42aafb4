package wallpaper.sources

/** One frame of a weather animation: its drawable. */
interface FrameSource {
    val image: Int
}
