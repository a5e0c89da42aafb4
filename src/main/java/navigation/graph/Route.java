/*
 * Extends the library Route so that app routes also expose getRoute.
 */
package navigation.graph;

public interface Route extends com.ramcosta.composedestinations.spec.Route {
    String getRoute();
}
