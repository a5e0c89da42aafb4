package app.compose

/** Size constants of the shop pages; [size] is the page indicator's dot size in dp. */
object ComposeDimens {
    @JvmField
    val size: Float = 8f
}
