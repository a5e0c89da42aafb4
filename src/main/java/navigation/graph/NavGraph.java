package navigation.graph;

import java.util.List;

import navigation.transition.DefaultNavTransitions;

/**
 * A graph is itself a destination, so graphs nest through getNestedNavGraphs.
 */
public interface NavGraph extends NavDestination {
    /**
     * May return a nested graph, since the return type is NavDestination.
     */
    NavDestination getStartRoute();
    List getNestedNavGraphs();
    List getDestinations();
    StartDirection getDefaultStartDirection();
    Object getDefaultStartArgs();

    /** Default transitions of this graph. */
    NavTransitions getDefaultTransitions();

    /** Default transitions typed as {@link DefaultNavTransitions}. */
    DefaultNavTransitions getDefaultNavTransitions();
}
