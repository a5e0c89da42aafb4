package scroll

/** The container a scrolled item is laid out in; its width is what the item is centred against. */
interface ScrollAnchor {
    /** The container's width in pixels. */
    val containerWidth: Float
}
