package navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import com.ramcosta.composedestinations.scope.DestinationScope

/** The screen's navigator, over the entry's controller. */
fun DestinationScope<*>.b(): ScreenTarget = object : ScreenTarget {
    override val navController = this@b.navController
}

/** The block that recomposes this scope: set once the group's body has run. */
var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = { _, _ -> Unit }
    set(value) = updateScope { composer, changed -> value(composer, changed) }
