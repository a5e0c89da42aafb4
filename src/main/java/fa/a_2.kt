package fa

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.Composer
import app.display.ComposeUtils

/** The restart block of ComposeUtils.asyncImage: composes it again with the same arguments. */
class a_2(
    private val state: ga.a_2,
    private val modifier: Modifier,
    private val transform: hp.c_2<*, *>,
    private val onState: hp.c_2<*, *>,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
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
