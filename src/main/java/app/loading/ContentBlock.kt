/*
 * Compose lambda body that calls i1.b with the stored key, unless recomposition lets it skip.
 */
package app.loading

import androidx.compose.runtime.Composer
import app.compose.i1

class ContentBlock(val key: Long) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // changed and 3 equal to 2 means no parameter changed.
        if (composer!!.shouldExecute((changed and 3) != 2, changed and 1)) {
            i1.b(helpers.m.q(), null, null, key, composer, 48, 4)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
