/*
 * Singleton ThemeBase with no members of its own beyond INSTANCE.
 */
package app.theme3;

public final class PlainPalettes implements ThemeBase {
   public static final PlainPalettes INSTANCE = new PlainPalettes();
}
