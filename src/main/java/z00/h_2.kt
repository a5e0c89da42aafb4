package z00

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** remember { derivedStateOf(calculation) } in compiled form. */
object h_2 {
    @JvmStatic
    fun a(calculation: () -> Any?, composer: Composer): State<Any?> {
        val remembered = composer.rememberedValue()
        if (remembered !== Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            return remembered as State<Any?>
        }
        val state = derivedStateOf(calculation)
        composer.updateRememberedValue(state)
        return state
    }
}
