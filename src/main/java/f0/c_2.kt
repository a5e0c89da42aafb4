package f0

import androidx.compose.foundation.gestures.BringIntoViewSpec

/** Bring-into-view spec holder: [c] is the default spec (scrolls just enough to show the item). */
object c_2 {
    @JvmField
    val c: BringIntoViewSpec = object : BringIntoViewSpec {}
}
