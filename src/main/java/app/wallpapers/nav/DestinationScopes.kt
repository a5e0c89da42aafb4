package app.wallpapers.nav

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import com.ramcosta.composedestinations.scope.DestinationScope
import kotlin.reflect.KClass

/** The dependencies of this scope's destination, built in [composer]'s composition. */
fun DestinationScope<*>.buildDependencies(composer: Composer): navigation.scope.Dependencies =
    navigation.scope.Dependencies(navigation.scope.ScopeCalls.buildDependencies(this, composer))

/** The destination's arguments, read once. */
val DestinationScope<*>.navArgsLazy: Lazy<Any?>
    get() = lazy { navArgs }

/** The dependency of [type] the host registered for the destination (else the app's Koin one). */
fun navigation.scope.Dependencies.resolve(type: KClass<*>): Any = require(type)

/** The block that recomposes this scope: set once the group's body has run. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = { _, _ -> }
    set(value) = updateScope(value)

/** Whether the group's body runs: when forced by [flags]' bit 0, or when something [changed]. */
@OptIn(InternalComposeApi::class)
fun Composer.shouldExecute(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)
