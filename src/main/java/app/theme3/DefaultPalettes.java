/*
 * ColorScheme singleton whose static block builds four eight-color palettes once. Each getter
 * returns one of these constants, so repeated calls give the same object or int. Blue, sky, sunset
 * and night map to PRIMARY, SECONDARY, TERTIARY and DARK, while coral and peach map to
 * ACCENT_COLOR and HIGHLIGHT_COLOR.
 */
package app.theme3;

import android.graphics.Color;

public final class DefaultPalettes implements ColorScheme {
   public static final DefaultPalettes INSTANCE = new DefaultPalettes();
   public static final ColorPalette PRIMARY_PALETTE;
   public static final ColorPalette SECONDARY_PALETTE;
   public static final ColorPalette TERTIARY_PALETTE;
   public static final ColorPalette DARK_PALETTE;
   /**
    * These text and accent values match the cool and night schemes, and both text colors are
    * opaque white.
    */
   public static final int TEXT_COLOR = Color.rgb(255, 255, 255);
   public static final int HIGHLIGHT_COLOR = Color.rgb(255, 200, 180);
   public static final int ON_PRIMARY_COLOR = Color.rgb(255, 255, 255);
   public static final int ACCENT_COLOR = Color.rgb(255, 175, 150);

   static {
      // Unlike the cool and night schemes, no palette here ends in black, and every entry is a
      // distinct color within its palette.
      PRIMARY_PALETTE = new ColorPalette(Color.rgb(26, 74, 138), Color.rgb(151, 110, 156), Color.rgb(192, 125, 148), Color.rgb(233, 133, 48), Color.rgb(246, 99, 49), Color.rgb(254, 135, 97), Color.rgb(109, 96, 124), Color.rgb(30, 76, 140));
      SECONDARY_PALETTE = new ColorPalette(Color.rgb(33, 91, 153), Color.rgb(55, 121, 181), Color.rgb(78, 143, 201), Color.rgb(106, 166, 213), Color.rgb(122, 177, 217), Color.rgb(167, 223, 255), Color.rgb(101, 159, 205), Color.rgb(25, 85, 147));
      // Shares its sixth and eighth colors, (254, 135, 97) and (30, 76, 140), with
      // PRIMARY_PALETTE.
      TERTIARY_PALETTE = new ColorPalette(Color.rgb(40, 83, 148), Color.rgb(105, 127, 175), Color.rgb(169, 136, 145), Color.rgb(246, 144, 59), Color.rgb(254, 66, 51), Color.rgb(254, 135, 97), Color.rgb(117, 99, 123), Color.rgb(30, 76, 140));
      DARK_PALETTE = new ColorPalette(Color.rgb(2, 10, 36), Color.rgb(0, 37, 42), Color.rgb(1, 44, 38), Color.rgb(1, 47, 34), Color.rgb(2, 49, 31), Color.rgb(5, 49, 28), Color.rgb(0, 24, 20), Color.rgb(0, 29, 34));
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
