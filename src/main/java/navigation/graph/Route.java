package navigation.graph;

/**
 * Base of every destination and direction; each exposes its route string.
 */
public interface Route {
    String getRoute();
}
