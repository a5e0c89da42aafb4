/*
 * Declares a routable destination with its arguments, deep links and base route, plus argument
 * decoding and a StartDirection built from decoded arguments.
 */
package navigation.graph;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.List;

/**
 * Базовый building-block для навигации.
 * Используется в NavGraph.
 */
public interface NavDestination extends Route, DestinationProperties {
    List getArguments();
    List getDeepLinks();
    /**
     * Copies every SavedStateHandle key into one Bundle and then delegates to the Bundle overload,
     * so implementations decode arguments in one place.
     */
    default Object argsFrom(SavedStateHandle savedStateHandle) { Bundle b = new Bundle(); for (String k : savedStateHandle.keys()) b.putAll(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>(k, savedStateHandle.get(k)))); return argsFrom(b); }

    Object argsFrom(Bundle arguments);
    String getBaseRoute();
    StartDirection invoke(Object args);
}
