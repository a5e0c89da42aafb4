/*
 * Holds one positioned showcase step (its index, the layout coordinates recorded for it, and how
 * and what to show) and compares targets by value across all seven constructor fields.
 */
package app.dispatch

import app.highlight.TargetHighlight
import app.ui.menu.TargetAlignment
import app.ui.menu.TargetDuration
import app.ui.menu.TargetPosition
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.LayoutCoordinates

class SequenceShowcaseTarget(
    val index: Int,
    val coordinates: LayoutCoordinates,
    val position: TargetPosition,
    val alignment: TargetAlignment,
    val highlight: TargetHighlight,
    val duration: TargetDuration,
    val content: ComposableLambda

) {

    /**
     * Two targets are equal only when every constructor field matches; content is compared with
     * its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SequenceShowcaseTarget) return false
        return index == other.index &&
                coordinates == other.coordinates &&
                position == other.position &&
                alignment == other.alignment &&
                highlight == other.highlight &&
                duration == other.duration &&
                content == other.content
    }

    /**
     * Mixes the fields in constructor order with the multiply-by-31 scheme; the constant mixed in
     * is the same for every instance, so equal targets still hash equally.
     */
    override fun hashCode(): Int {
        var result = index.hashCode()
        result = result * 31 + coordinates.hashCode()
        result = result * 31 + position.hashCode()
        result = result * 31 + alignment.hashCode()
        result = result * 31 + highlight.hashCode()
        result = result * 31 + duration.hashCode()
        // The background alpha is always 0.95
        result = result * 31 + 0.95f.hashCode()
        result = result * 31 + content.hashCode()
        return result
    }

    /**
     * The reported backgroundAlpha is a fixed text, not a field of the class.
     */
    override fun toString(): String =
        "SequenceShowcaseTarget(index=$index, coordinates=$coordinates, position=$position, alignment=$alignment, " +
                "highlight=$highlight, duration=$duration, backgroundAlpha=BackgroundAlpha(value=0.95), content=$content)"
}
