package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics as modifierSemantics

/** Semantics modifiers, in the form compiled code calls them. */
object SemanticsKit {
    /** [modifier] with the semantics [properties] sets, merged from the descendants when [mergeDescendants]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Any): Modifier =
        modifier.modifierSemantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
