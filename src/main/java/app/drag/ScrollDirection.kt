package app.drag

/** Which way the list scrolls while an item is dragged near one of its edges. */
enum class ScrollDirection {
    FORWARD,
    BACKWARD,
}
