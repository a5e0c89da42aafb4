package fz

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.display.ComposeUtils

/** The restart block of ComposeUtils.freeSpinInfoBar ([kind] 0): composes it again with the same arguments. */
class a_2(
    private val value: Int,
    private val flags: Int,
    private val kind: Int,
    private val modifier: Modifier,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.freeSpinInfoBar(value, p1.y_2.B(flags or 1), modifier, composer)
    }
}
