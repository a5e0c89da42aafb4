/*
 * Holds the one Losing network status. The constructor is private, so instance is its sole object.
 */
package com.example.wallpaper.domain.utils.network_monitor;

import network.NetworkStatus;

public final class NetworkStatus$Losing extends NetworkStatus {
    public static final NetworkStatus$Losing instance;

    static {
        NetworkStatus$Losing local = new NetworkStatus$Losing();
        instance = local;
    }

    private NetworkStatus$Losing() {}
}
