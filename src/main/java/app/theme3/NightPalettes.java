/*
 * ColorScheme singleton whose static block builds four eight-color palettes once. Each getter
 * returns one of these constants, so repeated calls give the same object or int. Blue, sky, sunset
 * and night map to PRIMARY, SECONDARY, TERTIARY and DARK, while coral and peach map to
 * ACCENT_COLOR and HIGHLIGHT_COLOR.
 */
package app.theme3;

import android.graphics.Color;

public final class NightPalettes implements ColorScheme {
   public static final NightPalettes INSTANCE = new NightPalettes();
   public static final ColorPalette PRIMARY_PALETTE;
   public static final ColorPalette SECONDARY_PALETTE;
   public static final ColorPalette TERTIARY_PALETTE;
   public static final ColorPalette DARK_PALETTE;
   /**
    * TEXT_COLOR and ON_PRIMARY_COLOR are both opaque white, so getTextPrimary and getTextSecondary
    * return the same int.
    */
   public static final int TEXT_COLOR = Color.rgb(255, 255, 255);
   public static final int HIGHLIGHT_COLOR = Color.rgb(255, 200, 180);
   public static final int ON_PRIMARY_COLOR = Color.rgb(255, 255, 255);
   public static final int ACCENT_COLOR = Color.rgb(255, 175, 150);

   static {
      // Every palette here ends in two black entries, so only the first six colors differ between
      // palettes.
      PRIMARY_PALETTE = new ColorPalette(Color.rgb(123, 189, 215), Color.rgb(205, 178, 180), Color.rgb(236, 149, 154), Color.rgb(176, 143, 197), Color.rgb(172, 146, 148), Color.rgb(87, 154, 179), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0));
      SECONDARY_PALETTE = new ColorPalette(Color.rgb(126, 224, 255), Color.rgb(147, 236, 255), Color.rgb(153, 238, 244), Color.rgb(181, 255, 255), Color.rgb(131, 222, 249), Color.rgb(86, 188, 235), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0));
      TERTIARY_PALETTE = new ColorPalette(Color.rgb(133, 205, 201), Color.rgb(255, 145, 125), Color.rgb(223, 115, 126), Color.rgb(145, 98, 123), Color.rgb(194, 92, 75), Color.rgb(80, 152, 149), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0));
      // The darkest palette starts from (0, 1, 5) and keeps every channel below 90.
      DARK_PALETTE = new ColorPalette(Color.rgb(0, 1, 5), Color.rgb(0, 22, 52), Color.rgb(17, 47, 77), Color.rgb(26, 63, 88), Color.rgb(0, 38, 71), Color.rgb(13, 24, 42), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0));
      Color.rgb(66, 73, 112);
      Color.rgb(227, 46, 35);
      Color.rgb(3, 114, 163);
      Color.rgb(3, 117, 167);
      Color.rgb(3, 117, 167);
      Color.rgb(3, 117, 167);
      Color.rgb(0, 0, 0);
      Color.rgb(0, 0, 0);
   }

   @Override
   public ColorPalette getBluePalette() {
      return PRIMARY_PALETTE;
   }

   @Override
   public ColorPalette getSkyPalette() {
      return SECONDARY_PALETTE;
   }

   @Override
   public ColorPalette getSunsetPalette() {
      return TERTIARY_PALETTE;
   }

   @Override
   public ColorPalette getNightPalette() {
      return DARK_PALETTE;
   }

   @Override
   public int getTextPrimary() {
      return TEXT_COLOR;
   }

   @Override
   public int getTextSecondary() {
      return ON_PRIMARY_COLOR;
   }

   @Override
   public int getAccentCoral() {
      return ACCENT_COLOR;
   }

   @Override
   public int getAccentPeach() {
      return HIGHLIGHT_COLOR;
   }
}
