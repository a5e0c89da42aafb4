/*
 * ColorScheme singleton whose static block builds four eight-color palettes once. Each getter
 * returns one prebuilt constant, so every call gives the same object or int. Blue, sky, sunset and
 * night map to PRIMARY, SECONDARY, TERTIARY and DARK, while coral maps to ACCENT_COLOR and peach
 * to HIGHLIGHT_COLOR.
 */
package app.theme3;

import android.graphics.Color;

public final class CoolPalettes implements ColorScheme {
   public static final CoolPalettes INSTANCE = new CoolPalettes();
   public static final ColorPalette PRIMARY_PALETTE;
   public static final ColorPalette SECONDARY_PALETTE;
   public static final ColorPalette TERTIARY_PALETTE;
   public static final ColorPalette DARK_PALETTE;
   /**
    * Color.rgb packs full alpha with the channels, so white here is 0xFFFFFFFF, which reads as -1
    * as a Java int.
    */
   public static final int TEXT_COLOR = Color.rgb(255, 255, 255);
   public static final int HIGHLIGHT_COLOR = Color.rgb(255, 200, 180);
   public static final int ON_PRIMARY_COLOR = Color.rgb(255, 255, 255);
   public static final int ACCENT_COLOR = Color.rgb(255, 175, 150);

   static {
      // In each palette of this scheme the third and fourth colors are equal and the last two are
      // black.
      PRIMARY_PALETTE = new ColorPalette(Color.rgb(72, 104, 169), Color.rgb(121, 100, 133), Color.rgb(161, 98, 104), Color.rgb(161, 98, 104), Color.rgb(82, 117, 166), Color.rgb(52, 108, 176), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0));
      SECONDARY_PALETTE = new ColorPalette(Color.rgb(167, 254, 254), Color.rgb(193, 254, 254), Color.rgb(203, 253, 254), Color.rgb(203, 253, 254), Color.rgb(164, 219, 254), Color.rgb(0, 141, 254), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0));
      TERTIARY_PALETTE = new ColorPalette(Color.rgb(253, 164, 126), Color.rgb(239, 117, 123), Color.rgb(227, 84, 120), Color.rgb(227, 84, 120), Color.rgb(142, 101, 164), Color.rgb(0, 154, 217), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0));
      DARK_PALETTE = new ColorPalette(Color.rgb(0, 0, 6), Color.rgb(4, 20, 54), Color.rgb(6, 32, 84), Color.rgb(6, 32, 84), Color.rgb(13, 32, 82), Color.rgb(10, 18, 52), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0));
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

   /**
    * Returns ON_PRIMARY_COLOR, the same white as TEXT_COLOR, so both text getters give equal
    * values.
    */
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
