package remoteconfig

/** The activated remote config, grouped the way the banner code reads it. */
object RemoteConfig {
    /** The banner ad settings: [enabled] is the "BannerAd_Enabled" flag. */
    class Banner {
        val enabled: Boolean
            get() = RemoteConfigValues.getBoolean("BannerAd_Enabled")
    }

    /** The current values. */
    class Values {
        val banner = Banner()
    }

    val current = Values()
}
