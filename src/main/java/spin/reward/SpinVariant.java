/*
 * Kinds of spin the wheel offers, each with an optional drawable and a string resource label.
 */
package spin.reward;

import com.hd.live.wallpaper.hd.parallax.R;

public enum SpinVariant {
   Free(null, 2131952016),
   Crystals30(R.drawable.spin_variant_amethyst, 2131952015),
   Reward(R.drawable.spin_variant_ads, 2131952014);

   /**
    * Null for Free, so readers must handle a missing icon.
    */
   public final Integer iconRes;
   public final int labelRes;

   private SpinVariant(Integer iconRes, int labelRes) {
      this.iconRes = iconRes;
      this.labelRes = labelRes;
   }
}
