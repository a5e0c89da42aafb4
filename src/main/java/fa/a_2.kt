package fa

import androidx.compose.runtime.Composer
import app.display.ComposeUtils

/** The restart block of ComposeUtils.asyncImage: composes it again with the same arguments. */
class a_2(
    private val state: ga.a_2,
    private val modifier: b2.u_2,
    private val transform: hp.c_2<*, *>,
    private val onState: hp.c_2<*, *>,
    private val alignment: b2.f_2,
    private val contentScale: y2.k_2,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.asyncImage(
            state, modifier, transform as hp.c_2<Any?, Any?>, onState as hp.c_2<Any?, Any?>, alignment, contentScale,
            composer, p1.y_2.B(changed or 1), p1.y_2.B(changed1),
        )
    }
}
