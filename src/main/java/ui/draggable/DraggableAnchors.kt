package ui.draggable

import kotlin.math.abs

/**
 * A an anchors as defined by a [Map] of items of type [T] to pixel values of type [Float].
 *
 * @param anchors Mapping of anchored values to pixel positions.
 */
@Suppress("NotCloseable")
class MapDraggableAnchors<T>(private val anchors: Map<T, Float>) {
    /** The anchored values and their pixel positions. */
    val anchorMap: Map<T, Float>
        get() = anchors

    fun positionOf(value: T): Float {
        // An unknown value yields NaN instead of null, so callers test isNaN.
        return anchors[value] ?: Float.NaN
    }

    fun closestAnchor(position: Float): T? {
        // On equal distances the first anchor in map iteration order wins; an empty map gives
        // null.
        return anchors.minByOrNull { abs(position - it.value) }?.key
    }

    fun closestAnchor(position: Float, searchUpwards: Boolean): T? {
        // Anchors lying against the search direction are never picked.
        return anchors.minByOrNull {
            val distance = if (searchUpwards) it.value - position else position - it.value
            // Example: searchUpwards at 100 with anchors 50 and 300 gives 50 infinity, so 300 wins
            // at distance 200.
            if (distance < 0) Float.POSITIVE_INFINITY else distance
        }?.key
    }

    fun minPosition(): Float {
        return anchors.values.minOrNull() ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false

        return anchors == other.anchors
    }

    /**
     * Uses only anchors, matching equals.
     */
    override fun hashCode(): Int = 31 * anchors.hashCode()

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}

/** The anchors of a draggable sheet: each value's pixel position. */
typealias AnchorMap<T> = MapDraggableAnchors<T>

/** The anchors of a draggable sheet, whatever its values. */
typealias DraggableAnchors = MapDraggableAnchors<*>
