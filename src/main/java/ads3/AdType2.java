/*
 * Four ad formats, each with a short lowercase string key.
 */
package ads3;

public enum AdType2 {
   InterstitialAd("inter"),
   NativeAd("native"),
   RewardAd("reward"),
   BannerAd("banner");

   public final String key;

   private AdType2(String key) {
      this.key = key;
   }
}
