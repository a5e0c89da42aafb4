package navigation.graph

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import navigation.scope.NavBackStackEntry
import navigation.scope.StartTask
import navigation.scope.dependencies

/** The arguments a [SavedStateHandle] holds, as the bundle a destination reads them from. */
internal fun bundleOf(savedStateHandle: SavedStateHandle): Bundle = Bundle().also { bundle ->
    savedStateHandle.keys().forEach { key ->
        bundle.putAll(androidx.core.os.bundleOf(key to savedStateHandle.get<Any?>(key)))
    }
}

/**
 * compose-destinations' spec of one of the app's [ComposableDestination]s: the host reads the
 * destination's route, arguments and style through it, and its content draws the destination's
 * screen in the entry's scope.
 */
class ComposableDestinationSpec(@JvmField val destination: ComposableDestination) : DestinationSpec<Any?> {
    override val route: String get() = destination.route
    override val baseRoute: String get() = destination.baseRoute
    override val arguments: List<NamedNavArgument>
        get() = destination.arguments.filterIsInstance<NamedNavArgument>()
    override val deepLinks: List<NavDeepLink> get() = destination.deepLinks.filterIsInstance<NavDeepLink>()
    override val style: DestinationStyle get() = destination.style

    override fun argsFrom(bundle: Bundle?): Any? = destination.argsFrom(bundle)

    override fun argsFrom(savedStateHandle: SavedStateHandle): Any? = destination.argsFrom(savedStateHandle)

    override fun invoke(navArgs: Any?): Direction = destination.invoke(navArgs)

    @Composable
    override fun DestinationScope<Any?>.Content() {
        draw(this@ComposableDestinationSpec.destination, this, currentComposer)
    }

    private companion object {
        /** Draws [destination]'s compiled-form screen in [composer]'s composition. */
        fun draw(destination: ComposableDestination, scope: DestinationScope<*>, composer: Composer) {
            destination.render(scope, composer, 0)
        }
    }

    override fun toString(): String = destination.toString()
}

/** A destination with arguments [T], drawn in the app's scope of its arguments and controller. */
interface TypedDestination<T> : DestinationSpec<T> {
    override fun argsFrom(savedStateHandle: SavedStateHandle): T = argsFrom(bundleOf(savedStateHandle))

    @Composable
    fun navigation.scope.DestinationScope<T>.render()

    @Composable
    override fun DestinationScope<T>.Content() {
        navigation.scope.DestinationScope(this).render()
    }
}

/** A destination whose screen reads its dependencies from its back stack entry. */
interface EntryDestination<T> : DestinationSpec<T> {
    override fun argsFrom(savedStateHandle: SavedStateHandle): T = argsFrom(bundleOf(savedStateHandle))

    @Composable
    fun NavBackStackEntry.Render()

    @Composable
    override fun DestinationScope<T>.Content() {
        NavBackStackEntry(this, dependencies()).Render()
    }
}

/** A destination without arguments whose screen is drawn with the app's navigator. */
interface StartTaskDestination : DirectionDestinationSpec {
    @Composable
    fun StartTask.render()

    @Composable
    override fun DestinationScope<Unit>.Content() {
        StartTask(this, dependencies()).render()
    }
}

/**
 * A destination without arguments drawn in its entry's scope; its argument and deep link lists may
 * hold gaps, which the host skips (see [TaskDestinationSpec]).
 */
interface TaskDestination : StartDirection {
    val baseRoute: String
    val style: DestinationStyle
    val arguments: List<NamedNavArgument?>
    val deepLinks: List<NavDeepLink?>

    fun argsFrom(bundle: Bundle?)

    fun invoke(navArgs: Unit): StartDirection

    @Composable
    fun screen.StartTask.render()
}

/** compose-destinations' spec of a [TaskDestination]. */
class TaskDestinationSpec(@JvmField val destination: TaskDestination) : DirectionDestinationSpec {
    override val route: String get() = destination.route
    override val baseRoute: String get() = destination.baseRoute
    override val arguments: List<NamedNavArgument> get() = destination.arguments.filterNotNull()
    override val deepLinks: List<NavDeepLink> get() = destination.deepLinks.filterNotNull()
    override val style: DestinationStyle get() = destination.style

    @Composable
    override fun DestinationScope<Unit>.Content() {
        with(this@TaskDestinationSpec.destination) { this@Content.render() }
    }

    override fun toString(): String = destination.toString()
}

/**
 * A destination without arguments whose screen is drawn in compiled form: [a] takes the entry's
 * scope, the composer and the changed flags.
 */
interface CompiledDestination : DirectionDestinationSpec {
    fun a(scope: DestinationScope<*>, composer: Composer, changed: Int)

    @Composable
    override fun DestinationScope<Unit>.Content() {
        drawCompiled(this@CompiledDestination, this, currentComposer)
    }
}

private fun drawCompiled(destination: CompiledDestination, scope: DestinationScope<*>, composer: Composer) {
    destination.a(scope, composer, 0)
}
