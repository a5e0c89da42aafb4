/*
 * Supplies the one Unavailable network status object. Because the constructor is private, instance
 * is the only value of this class that exists.
 */
package com.example.wallpaper.domain.utils.network_monitor;

import network.NetworkStatus;

public final class NetworkStatus$Unavailable extends NetworkStatus {
    public static final NetworkStatus$Unavailable instance;

    static {
        NetworkStatus$Unavailable local = new NetworkStatus$Unavailable();
        instance = local;
    }

    private NetworkStatus$Unavailable() {}
}
