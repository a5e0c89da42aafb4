/*
 * Declares only an empty final class with no members of its own.
 */
package wallpapers.ads;

public final class R$id {
}
