/*
 * Declares only an empty final class with no members of its own.
 */
package wallpapers.ui;

public final class R$drawable {
}
