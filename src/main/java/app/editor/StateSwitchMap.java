/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package app.editor;

public abstract class StateSwitchMap {
}
