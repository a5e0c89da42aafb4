package y2

import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.ModifierLocalBeyondBoundsLayout
import androidx.compose.ui.modifier.ProvidableModifierLocal

/** Compose's beyond-bounds layout locals under the compiled name. */
object g_2 {
    /** The modifier local a lazy layout provides its BeyondBoundsLayout under. */
    @JvmStatic
    fun a(): ProvidableModifierLocal<BeyondBoundsLayout?> = ModifierLocalBeyondBoundsLayout
}
