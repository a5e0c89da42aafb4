/*
 * Keeps one ItemAnimation per item of a lazy layout and refreshes these slots each time
 * updateSlots is handed a provider. The slot array is resized to the provider's item count, and
 * slots past that count are released first. Items that are not a LazyPlacementNode lose their
 * slot, while the others reuse an existing slot or get a new one. The companion method derives the
 * main-axis value from the first item's packed offset and then delegates.
 */
package app.wallpaper.core

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.unit.Constraints

class LazyMeasureState(val drawable: androidx.compose.foundation.lazy.layout.b_2) {
  var constraints: Constraints? = null

  var orientation: Int = 0

  var scrollOffset: Int = 0

  var laneCount: Int = 1

  var viewportStart: Int = 0

  var viewportEnd: Int = 0

  /**
   * Slot index equals the provider's item index, and null means that item has no animation.
   */
  var slots: Array<ItemAnimation?> = LazyMeasureDefaults.EMPTY_SLOTS

  fun updateSlots(
    provider: LazyLayoutItemsProvider,
    scope: CoroutineScope,
    observer: GraphicsContext,
    viewportStart: Int,
    viewportEnd: Int,
    mainAxisSize: Int
  ) {
    // The viewport bounds are only taken over while no slot is animating
    if (slots.none { it != null && it.isAnimating }) {
      this.viewportStart = viewportStart
      this.viewportEnd = viewportEnd
    }
    // Release the slots of items that no longer exist
    for (idx in provider.itemCount until slots.size) {
      slots[idx]?.release()
    }
    // copyOf pads with null when the array grows and truncates when it shrinks; the release loop
    // above runs first, so dropped slots are released before they disappear.
    if (slots.size != provider.itemCount) {
      slots = slots.copyOf(provider.itemCount)
    }
    constraints = Constraints(provider.scrollOffset)
    orientation = mainAxisSize
    scrollOffset = provider.visibleCount
    laneCount = provider.collapsedCount

    repeat(provider.itemCount) { idx ->
      val lazyItem = provider.getItem(idx) as? LazyPlacementNode
      if (lazyItem == null) {
        slots[idx]?.release()
        slots[idx] = null
      } else {
        // An existing slot is reused and only its three animation fields are replaced; a new slot
        // is created with a DispatchInvoker over drawable using tag 0.
        val slot =
          slots[idx] ?: ItemAnimation(
            scope,
            observer,
            DispatchInvoker(this.drawable, 0)
          ).also { slots[idx] = it }

        slot.offsetAnim = lazyItem.offsetAnim
        slot.sizeAnim = lazyItem.sizeAnim
        slot.alphaAnim = lazyItem.alphaAnim
      }
    }
  }

  companion object {
    @JvmStatic
    fun updateSlotsAtItemOffset(
      state: LazyMeasureState,
      provider: LazyLayoutItemsProvider,
      scope: CoroutineScope,
      observer: GraphicsContext,
      viewportStart: Int,
      viewportEnd: Int
    ) {
      // For example, an offset of 0x0000000500000003 yields 5 when the provider is vertical and 3
      // when it is horizontal.
      val offset = provider.getOffset(0)
      // The first item's packed offset: high half when vertical, low half otherwise
      state.updateSlots(
        provider,
        scope,
        observer,
        viewportStart,
        viewportEnd,
        (if (!provider.isVertical) offset and 0xffffffffL else offset shr 32).toInt()
      )
    }
  }
}
