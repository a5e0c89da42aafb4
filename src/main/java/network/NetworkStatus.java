package network;

/**
 * A network's status as the network monitor's statuses extend it: available, losing, lost or
 * unavailable (com.example.wallpaper.domain.utils.network_monitor).
 */
public abstract class NetworkStatus {
}
