package accountui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** The account top bar's actions slot (kind 9): no action is named, so it shows nothing. */
class AccountLambda(private val kind: Int, private val account: account.AccountState, private val value: Any?) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        app.wallpaper.PlainViews.show(null, composer)
    }
}
