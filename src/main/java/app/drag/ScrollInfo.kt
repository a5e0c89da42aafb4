/*
 * Bundles one scroll request: a direction, a speed multiplier, a lazily read maximum distance and
 * a suspend callback.
 */
package app.drag

data class ScrollInfo(
  val direction: ScrollDirection,
  val speedMultiplier: Float,
  val maxScrollDistanceProvider: () -> Int,
  val onScroll: suspend () -> Unit
) {
  companion object {
    /**
     * DEFAULT has zero speed, a provider that returns zero and a callback that does nothing.
     */
    val DEFAULT = ScrollInfo(
        direction = ScrollDirection.FORWARD,
        speedMultiplier = 0f,
        maxScrollDistanceProvider = { 0 },
        onScroll = {}
    )
  }
}
