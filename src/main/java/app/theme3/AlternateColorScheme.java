/*
 * Supplies a fixed set of palettes and text and accent colors as a singleton ColorScheme, all
 * built with Color.rgb during class initialization and returned unchanged by the getters. The
 * getters map to fields with other names: sky reads brightPalette, sunset reads earthPalette,
 * night reads midnightPalette and blue reads pastelPalette. Each palette gets eight colors, and
 * the last two are black.
 */
package app.theme3;

import android.graphics.Color;

public final class AlternateColorScheme implements ColorScheme {
    /**
     * INSTANCE is created before the palette fields in initialization order. This still works
     * because the getters read the static fields when they are called, not when INSTANCE is built.
     */
    public static final AlternateColorScheme INSTANCE = new AlternateColorScheme();
    public static final ColorPalette brightPalette = new ColorPalette(
        Color.rgb(105, 192, 254),
        Color.rgb(130, 208, 254),
        Color.rgb(152, 225, 238),
        Color.rgb(175, 248, 255),
        Color.rgb(77, 221, 242),
        Color.rgb(0, 128, 218),
        Color.rgb(0, 0, 0),
        Color.rgb(0, 0, 0)
    );
    public static final ColorPalette pastelPalette = new ColorPalette(
        Color.rgb(94, 166, 215),
        Color.rgb(185, 158, 212),
        Color.rgb(225, 153, 210),
        Color.rgb(197, 127, 183),
        Color.rgb(92, 148, 185),
        Color.rgb(20, 133, 191),
        Color.rgb(0, 0, 0),
        Color.rgb(0, 0, 0)
    );
    public static final ColorPalette earthPalette = new ColorPalette(
        Color.rgb(165, 216, 227),
        Color.rgb(231, 168, 89),
        Color.rgb(248, 117, 76),
        Color.rgb(208, 113, 74),
        Color.rgb(93, 148, 185),
        Color.rgb(20, 133, 191),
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
     * Initialized after the static block above, because static initializers run in textual order.
     */
    public static final ColorPalette midnightPalette = new ColorPalette(
        Color.rgb(0, 1, 5),
        Color.rgb(0, 22, 52),
        Color.rgb(17, 47, 77),
        Color.rgb(26, 63, 88),
        Color.rgb(0, 38, 71),
        Color.rgb(13, 24, 42),
        Color.rgb(0, 0, 0),
        Color.rgb(0, 0, 0)
    );
    /**
     * Color.rgb fixes alpha at 255, so this white is 0xFFFFFFFF, which reads as -1 in an int. Both
     * text colors hold this same value.
     */
    public static final int lightText = Color.rgb(255, 255, 255);
    public static final int lightSubtext = Color.rgb(255, 255, 255);
    public static final int lightCoral = Color.rgb(255, 175, 150);
    public static final int lightAccent = Color.rgb(255, 200, 180);

    @Override
    public ColorPalette getSkyPalette() {
        return brightPalette;
    }

    @Override
    public ColorPalette getSunsetPalette() {
        return earthPalette;
    }

    @Override
    public ColorPalette getNightPalette() {
        return midnightPalette;
    }

    @Override
    public ColorPalette getBluePalette() {
        return pastelPalette;
    }

    @Override
    public int getTextPrimary() {
        return lightText;
    }

    @Override
    public int getTextSecondary() {
        return lightSubtext;
    }

    @Override
    public int getAccentCoral() {
        return lightCoral;
    }

    @Override
    public int getAccentPeach() {
        return lightAccent;
    }
}
