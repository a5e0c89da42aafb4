package navigation.graph;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.List;

/**
 * Базовый building-block для навигации.
 * Используется в NavGraph.
 */
public interface NavDestination extends Route {
    List getArguments();
    List getDeepLinks();
    /**
     * Both overloads read the same arguments, one from a SavedStateHandle and one from a Bundle.
     */
    Object argsFrom(SavedStateHandle savedStateHandle);

    Object argsFrom(Bundle arguments);
    String getBaseRoute();
    /**
     * Builds a StartDirection from typed args.
     */
    StartDirection invoke(Object args);
}
