package e0

import androidx.media3.common.Player
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/** The restart block of UiHelpers.androidViewHost: composes it again with the same arguments. */
class h_2(
    private val player: Player,
    private val modifier: Modifier,
    private val factory: hp.c_2<Any?, Any?>,
    private val onUpdate: hp.e_2<Any?, Any?, Any?>,
    private val onRelease: hp.e_2<Any?, Any?, Any?>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.jalrinia.UiHelpers.androidViewHost(player, modifier, factory, onUpdate, onRelease, composer, p1.y_2.B(changed or 1))
    }
}
