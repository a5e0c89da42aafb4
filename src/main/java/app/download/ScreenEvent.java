/*
 * Empty abstract base type with no members of its own.
 */
package app.download;

public abstract class ScreenEvent {
}
