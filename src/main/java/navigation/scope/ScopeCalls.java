package navigation.scope;

import androidx.compose.runtime.Composer;
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer;
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl;
import com.ramcosta.composedestinations.scope.DestinationScope;
import kotlin.reflect.KClass;

/** Compiled-form calls into compose-destinations, for the compiled-form destinations. */
public final class ScopeCalls {
    private ScopeCalls() {}

    /** Builds the destination's dependencies in the composition of {@code composer}. */
    public static DestinationDependenciesContainer buildDependencies(DestinationScope<?> scope, Composer composer) {
        return scope.buildDependencies(composer, 0);
    }

    /** Registers {@code dependency} under {@code type} for the destination being built. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void register(Object builder, Object dependency, KClass<?> type) {
        ((DestinationDependenciesContainerImpl) builder).dependency(dependency, (KClass) type);
    }

    /** The dependency of {@code type} the host registered, or null. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object registered(DestinationDependenciesContainer container, KClass<?> type) {
        return ((DestinationDependenciesContainerImpl) container).require((KClass) type, true);
    }
}
