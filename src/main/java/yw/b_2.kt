package yw

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.home.HomeTab
import app.widget.homeTabIcon

/**
 * The content of one home tab (kind 1): the tab's icon ([homeTabIcon]), drawn in the tab's column
 * with the composer of compiled-form callers.
 */
class b_2(private val option: Any?, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            else -> (homeTabIcon(option as HomeTab) as androidx.compose.runtime.internal.ComposableLambda)
                .invoke(scope as ColumnScope, composer, changed)
        }
    }
}
