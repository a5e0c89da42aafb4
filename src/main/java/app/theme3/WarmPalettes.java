/*
 * ColorScheme singleton whose static block builds four eight-color palettes once. Each getter
 * returns one of these constants, so repeated calls give the same object or int. Blue, sky, sunset
 * and night map to PRIMARY, SECONDARY, TERTIARY and DARK, while coral and peach map to
 * ACCENT_COLOR and HIGHLIGHT_COLOR.
 */
package app.theme3;

import android.graphics.Color;

public final class WarmPalettes implements ColorScheme {
   public static final WarmPalettes INSTANCE = new WarmPalettes();
   public static final ColorPalette PRIMARY_PALETTE;
   public static final ColorPalette SECONDARY_PALETTE;
   public static final ColorPalette TERTIARY_PALETTE;
   public static final ColorPalette DARK_PALETTE;
   public static final int TEXT_COLOR = Color.rgb(255, 255, 255);
   /**
    * Highlight and accent differ from the other schemes: peach returns (255, 254, 238) and coral
    * returns (162, 228, 242).
    */
   public static final int HIGHLIGHT_COLOR = Color.rgb(255, 254, 238);
   public static final int ON_PRIMARY_COLOR = Color.rgb(255, 255, 255);
   public static final int ACCENT_COLOR = Color.rgb(162, 228, 242);

   static {
      // Every palette here ends in three black entries, leaving five working colors each.
      PRIMARY_PALETTE = new ColorPalette(Color.rgb(135, 235, 246), Color.rgb(203, 247, 192), Color.rgb(250, 254, 155), Color.rgb(137, 235, 244), Color.rgb(75, 183, 209), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0));
      // The second and fourth colors are the same (153, 233, 249), mirrored around the third.
      SECONDARY_PALETTE = new ColorPalette(Color.rgb(109, 214, 242), Color.rgb(153, 233, 249), Color.rgb(184, 246, 254), Color.rgb(153, 233, 249), Color.rgb(109, 214, 241), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0));
      // Shares its fifth color, (75, 183, 209), with PRIMARY_PALETTE.
      TERTIARY_PALETTE = new ColorPalette(Color.rgb(255, 126, 170), Color.rgb(255, 201, 159), Color.rgb(255, 244, 153), Color.rgb(130, 212, 227), Color.rgb(75, 183, 209), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0));
      DARK_PALETTE = new ColorPalette(Color.rgb(17, 38, 56), Color.rgb(29, 56, 82), Color.rgb(35, 68, 100), Color.rgb(11, 42, 67), Color.rgb(6, 27, 46), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0), Color.rgb(0, 0, 0));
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
