package navigation.scope

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import kotlin.reflect.KClass
import org.koin.core.context.GlobalContext

/**
 * The dependencies the navigation host gives a destination: what the host registered for it, else
 * what the app's Koin graph provides.
 */
class Dependencies(@JvmField val container: DestinationDependenciesContainer) {
    fun require(type: KClass<*>): Any =
        ScopeCalls.registered(container, type) ?: GlobalContext.get().get(type)
}

/** The scope a destination with arguments [T] is drawn in: its arguments and its controller. */
class DestinationScope<T>(@JvmField val scope: com.ramcosta.composedestinations.scope.DestinationScope<T>) {
    val navArgs: T get() = scope.navArgs

    /** The controller the screen navigates with. */
    val navigator: NavController get() = scope.navController
}

/** The scope of a destination that reads its dependencies from its back stack entry. */
class NavBackStackEntry(
    @JvmField val scope: com.ramcosta.composedestinations.scope.DestinationScope<*>,
    private val dependencies: Dependencies,
) {
    fun dependencies(): Dependencies = dependencies
}

/** The scope of a destination that hands the app's navigator to its screen. */
class StartTask(
    @JvmField val scope: com.ramcosta.composedestinations.scope.DestinationScope<*>,
    @JvmField val dependencies: Dependencies,
) {
    val navController: NavController get() = scope.navController

    /** The app's navigator, registered by the navigation host. */
    val navigator: navigation.Navigator get() = dependencies.require(navigation.Navigator::class) as navigation.Navigator
}

/** The dependencies of this scope's destination (built in the composition). */
@Composable
fun com.ramcosta.composedestinations.scope.DestinationScope<*>.dependencies(): Dependencies =
    Dependencies(buildDependencies())
