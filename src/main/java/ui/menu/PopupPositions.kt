package ui.menu

import androidx.compose.runtime.MutableFloatState
import compose.FloatState

/** The side of its anchor a popup opens on; [AlignAuto] picks above or below by the room there is. */
sealed interface PopupAlignment

object AlignLeft : PopupAlignment

object AlignRight : PopupAlignment

object AlignAbove : PopupAlignment

object AlignBelow : PopupAlignment

object AlignAuto : PopupAlignment

/** How a popup lines up with its anchor along that side; [PlaceAuto] picks by the anchor's half of the container. */
sealed interface PopupPlacement

object PlaceStart : PopupPlacement

object PlaceEnd : PopupPlacement

object PlaceCenter : PopupPlacement

object PlaceAuto : PopupPlacement

/** Writes [value] to this state, which the popup's owner created as a mutable one. */
fun FloatState.setFloat(value: Float) {
    (this as MutableFloatState).floatValue = value
}
