package socket.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder;
import com.ramcosta.composedestinations.scope.DestinationScopeImpl;
import com.ramcosta.composedestinations.spec.DestinationSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import navigation.graph.ComposableDestination;
import navigation.graph.ComposableDestinationSpec;
import navigation.graph.RouteContentInvoker;

/**
 * The navigation host's drawing of one destination for a back stack entry, in compiled Compose
 * form: the destination's screen runs in a scope that gives it the entry, the controller and the
 * dependencies the host adds. Recomposition restarts it through RouteContentInvoker (variant 0).
 */
public final class NavHostContent {
    private NavHostContent() {
    }

    public static void render(navigation.host.NavHostContent contents, ComposableDestination destination,
                              NavBackStackEntry entry, NavHostController navController,
                              ComposableLambda dependencies, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1249227396);
        // One scope per back stack entry, kept while the entry stays the same.
        boolean entryChanged = composer.changed(entry);
        Object scope = composer.rememberedValue();
        if (entryChanged || scope == Composer.Companion.getEmpty()) {
            scope = new EntryScope(new ComposableDestinationSpec(destination), entry, navController, dependencies);
            composer.updateRememberedValue(scope);
        }
        destination.render((EntryScope) scope, composer, 0);
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new RouteContentInvoker(contents, destination, entry, navController, dependencies, changed, 0));
        }
    }

    /** A destination's scope on this host. */
    private static final class EntryScope extends DestinationScopeImpl<Object> {
        private final DestinationSpec<Object> destination;
        private final NavBackStackEntry entry;
        private final NavController navController;
        private final Function3 dependencies;

        EntryScope(DestinationSpec<Object> destination, NavBackStackEntry entry, NavController navController,
                   Function3 dependencies) {
            this.destination = destination;
            this.entry = entry;
            this.navController = navController;
            this.dependencies = dependencies;
        }

        @Override
        public DestinationSpec<Object> getDestination() {
            return destination;
        }

        @Override
        public NavBackStackEntry getNavBackStackEntry() {
            return entry;
        }

        @Override
        public NavController getNavController() {
            return navController;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Function3<DependenciesContainerBuilder<?>, Composer, Integer, Unit> getDependenciesContainerBuilder() {
            return dependencies;
        }
    }
}
