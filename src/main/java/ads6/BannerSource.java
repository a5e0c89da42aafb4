package ads6;

import android.content.Context;
import ads2.AdNetwork;
import ads2.AdType2;
import ads2.BannerConfig;
import app.ads4.AdEventListener;
import java.util.ArrayList;

/**
 * Bundles the ad source configuration with the banner ad type and exposes the
 * banner factory hook.
 *
 * @property config the ad-network config this source draws from
 * @property style the ad type, fixed to {@link AdType2#BANNER} for this wrapper
 * @property options the banner options (default {@code new BannerConfig(false, 0, 7)})
 * @property items the backing item list (initially empty)
 */
public abstract class BannerSource {

    public final AdNetwork config;

    /**
     * The style is final and set at declaration, so every instance reports BANNER whatever the
     * config.
     */
    public final AdType2 style = AdType2.BANNER;

    public BannerConfig options;

    public final ArrayList<AdEventListener> items;

    /**
     * Creates a new instance with the config.
     * 'options' defaults to {@code new BannerConfig(false, 0, 7)} and
     * 'items' defaults to a fresh {@link ArrayList}.
     *
     * @param config the ad network config
     */
    public BannerSource(AdNetwork config) {
        this.config = config;
        // The options field is the only reassignable field. It starts as BannerConfig(false, 0,
        // 7).
        this.options = new BannerConfig(false, 0, 7);
        // Each instance gets its own new empty list.
        this.items = new ArrayList<>();
    }

    /**
     * Hook for creating a banner for the given {@link Context}; subclasses implement it.
     */
    public abstract BannerAdBase createBanner(Context context);

    /** The network these banners come from. */
    public AdNetwork getAdNetwork() {
        return config;
    }



}
