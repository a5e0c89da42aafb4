/*
 * Exposes the single Lost network status. The private constructor keeps instance the only object
 * of this class.
 */
package com.example.wallpaper.domain.utils.network_monitor;

import network.NetworkStatus;

public final class NetworkStatus$Lost extends NetworkStatus {
    public static final NetworkStatus$Lost instance;

    static {
        NetworkStatus$Lost local = new NetworkStatus$Lost();
        instance = local;
    }

    private NetworkStatus$Lost() {}
}
