/*
 * Final class with an empty body: nothing to read or call.
 */
package wallpapers.unity;

public final class R$xml {
}
