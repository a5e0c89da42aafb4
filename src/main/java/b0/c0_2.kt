package b0

/** A clickable node's press state: [C] is the press shown now, if any. */
open class c0_2 {
    @JvmField
    var C: androidx.compose.foundation.interaction.PressInteraction.Press? = null
}
