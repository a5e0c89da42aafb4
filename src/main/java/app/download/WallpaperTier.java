/*
 * Wallpaper access tiers. Each tier bundles an icon resource, a title string resource, an optional
 * subtitle string resource and a requiresAd flag. Diamonds is the only tier whose requiresAd is
 * false.
 */
package app.download;

import com.hd.live.wallpaper.hd.parallax.R;

public enum WallpaperTier {
    Normal(R.drawable.download, R.string.label_normal, null, true),
    Reward(R.drawable.ic_video, R.string.label_reward, null, true),
    Diamonds(R.drawable.amethyst, R.string.label_diamonds, R.string.msg_diamonds_unlock, false),
    Premium(R.drawable.ic_premium, R.string.label_premium, null, true);

    public final int iconRes;

    public final int titleRes;

    /**
     * Null for every tier except Diamonds, which is the only one with a subtitle.
     */
    public final Integer subtitleRes;
    public final boolean requiresAd;

    WallpaperTier(int iconRes, int titleRes, Integer subtitleRes, boolean requiresAd) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.requiresAd = requiresAd;
    }
}
