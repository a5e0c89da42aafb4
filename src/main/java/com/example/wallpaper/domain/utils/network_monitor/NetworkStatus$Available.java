/*
 * Provides the single Available network status object. The private constructor leaves instance as
 * the only one.
 */
package com.example.wallpaper.domain.utils.network_monitor;

import network.NetworkStatus;

public final class NetworkStatus$Available extends NetworkStatus {
    public static final NetworkStatus$Available instance;

    static {
        NetworkStatus$Available local = new NetworkStatus$Available();
        instance = local;
    }

    private NetworkStatus$Available() {}
}
