package z2

import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.modifier.modifierLocalMapOf

/** Compose's ModifierLocalModifierNode under the compiled name: [L] gives the provided values (an [i_2]). */
interface e_2 : ModifierLocalModifierNode {
    fun L(): Any?

    override val providedValues: ModifierLocalMap
        get() = (L() as? i_2)?.map ?: modifierLocalMapOf()
}
