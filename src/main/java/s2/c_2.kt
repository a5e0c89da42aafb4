package s2

import androidx.compose.foundation.border
import org.koin.core.module.Module

/** Library functions that the compiled callers reach through one class. */
object c_2 {
    /** remember { CaptureController() }: the editor canvas's capture controller, kept by the composition. */
    @JvmStatic
    fun c0(composer: androidx.compose.runtime.Composer): wrapper.CaptureController {
        val remembered = composer.rememberedValue()
        if (remembered is wrapper.CaptureController) return remembered
        val controller = wrapper.CaptureController()
        composer.updateRememberedValue(controller)
        return controller
    }

    /** [modifier] with a 2dp accent border while [selected] ([width] 0 takes the 2dp). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun s(modifier: androidx.compose.ui.Modifier, selected: Boolean, width: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): androidx.compose.ui.Modifier =
        if (!selected) modifier else modifier.border(
            androidx.compose.ui.unit.Dp(if (width > 0f) width else 2f),
            androidx.compose.ui.graphics.Color(composer.consume(theme.ThemeLocals.colors).accent().toULong()),
        )

    /** A new Koin module filled by [block] (Koin's module DSL). */
    @JvmStatic
    fun M(block: (Module) -> Any?): Module = org.koin.dsl.module { block(this) }
}
