/*
 * A route that is also a library Direction, with no members of its own.
 */
package navigation.graph;

public interface StartDirection extends Route, com.ramcosta.composedestinations.spec.Direction {}
