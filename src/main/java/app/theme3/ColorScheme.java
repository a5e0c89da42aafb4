/*
 * Declares a theme as four color palettes and four packed-int colors for text and accents.
 */
package app.theme3;

public interface ColorScheme extends ThemeBase {
    ColorPalette getSkyPalette();

    ColorPalette getSunsetPalette();

    ColorPalette getNightPalette();

    ColorPalette getBluePalette();

    int getTextPrimary();

    int getTextSecondary();

    int getAccentPeach();

    int getAccentCoral();
}
