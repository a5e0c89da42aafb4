package aw

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/** Restart blocks of compiled composables, by [kind]: 10 is UiHelpers.spinButton's. */
class f_2(
    private val changed: Int,
    private val kind: Int,
    private val spinVariant: gz.a_2,
    private val onClick: hp.a_2<Any?>,
    private val modifier: Modifier,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.jalrinia.UiHelpers.spinButton(spinVariant, onClick, modifier, composer, p1.y_2.B(changed or 1))
    }
}
