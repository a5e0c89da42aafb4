/*
 * Provides the default singleton ColorScheme, whose four palettes and four colors are built with
 * Color.rgb at class initialization and returned as is by the getters. Each getter reads the field
 * with the matching name. Every palette holds eight colors ending in two black entries. Both text
 * colors are opaque white, and the accents equal those of AlternateColorScheme.
 */
package app.theme3;

import android.graphics.Color;

public final class StandardColorScheme implements ColorScheme {
    /**
     * Built ahead of the palettes in textual order. Its getters still see the palettes because
     * they read the static fields on each call.
     */
    public static final StandardColorScheme INSTANCE = new StandardColorScheme();
    public static final ColorPalette skyPalette = new ColorPalette(
        Color.rgb(156, 204, 236),
        Color.rgb(68, 174, 248),
        Color.rgb(0, 142, 243),
        Color.rgb(0, 71, 134),
        Color.rgb(26, 86, 142),
        Color.rgb(30, 102, 159),
        Color.rgb(0, 0, 0),
        Color.rgb(0, 0, 0)
    );
    public static final ColorPalette sunsetPalette = new ColorPalette(
        Color.rgb(56, 102, 214),
        Color.rgb(185, 150, 187),
        Color.rgb(252, 161, 82),
        Color.rgb(81, 86, 129),
        Color.rgb(9, 41, 106),
        Color.rgb(0, 24, 74),
        Color.rgb(0, 0, 0),
        Color.rgb(0, 0, 0)
    );

    static {
        // Computed but not used
        Color.rgb(66, 73, 112);
        Color.rgb(227, 46, 35);
        Color.rgb(3, 114, 163);
        Color.rgb(3, 117, 167);
        Color.rgb(3, 117, 167);
        Color.rgb(3, 117, 167);
        Color.rgb(0, 0, 0);
        Color.rgb(0, 0, 0);
    }

    /**
     * Initialized after the preceding static block, which computes the same discarded colors as
     * the one in AlternateColorScheme.
     */
    public static final ColorPalette nightPalette = new ColorPalette(
        Color.rgb(19, 31, 83),
        Color.rgb(19, 40, 89),
        Color.rgb(40, 64, 164),
        Color.rgb(28, 55, 140),
        Color.rgb(4, 34, 98),
        Color.rgb(0, 21, 55),
        Color.rgb(0, 0, 0),
        Color.rgb(0, 0, 0)
    );
    public static final ColorPalette bluePalette = new ColorPalette(
        Color.rgb(61, 124, 220),
        Color.rgb(179, 169, 199),
        Color.rgb(255, 189, 95),
        Color.rgb(25, 82, 145),
        Color.rgb(11, 58, 105),
        Color.rgb(1, 42, 74),
        Color.rgb(0, 0, 0),
        Color.rgb(0, 0, 0)
    );
    public static final int textPrimary = Color.rgb(255, 255, 255);
    public static final int textSecondary = Color.rgb(255, 255, 255);
    /**
     * Both accents are fully opaque, because Color.rgb sets alpha to 255.
     */
    public static final int accentCoral = Color.rgb(255, 175, 150);
    public static final int accentPeach = Color.rgb(255, 200, 180);

    @Override
    public ColorPalette getSkyPalette() {
        return skyPalette;
    }

    @Override
    public ColorPalette getSunsetPalette() {
        return sunsetPalette;
    }

    @Override
    public ColorPalette getNightPalette() {
        return nightPalette;
    }

    @Override
    public ColorPalette getBluePalette() {
        return bluePalette;
    }

    @Override
    public int getTextPrimary() {
        return textPrimary;
    }

    @Override
    public int getTextSecondary() {
        return textSecondary;
    }

    @Override
    public int getAccentCoral() {
        return accentCoral;
    }

    @Override
    public int getAccentPeach() {
        return accentPeach;
    }
}
