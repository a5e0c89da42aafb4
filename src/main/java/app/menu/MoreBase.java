/*
 * An empty abstract base type with no members; More extends it.
 */
package app.menu;

public abstract class MoreBase {
}
