/*
 * Enumerates four ad formats; ordinal() follows declaration order, BANNER 0 through REWARDED 3.
 */
package ads2;

public enum AdType2 {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    REWARDED
}
