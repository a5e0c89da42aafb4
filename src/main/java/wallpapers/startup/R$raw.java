/*
 * Final class with an empty body: nothing to read or call.
 */
package wallpapers.startup;

public final class R$raw {
}
