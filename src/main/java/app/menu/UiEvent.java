/*
 * An empty abstract base type for UI events; OpenGroupList extends it.
 */
package app.menu;

public abstract class UiEvent {
}
