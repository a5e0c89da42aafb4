package socket.adapter;

import javax.net.ssl.SSLSocket;

/**
 * Factory for JdkSocketAdapter whose matchesSocket always answers false, so selection by matching
 * never picks it.
 */
public final class PlatformSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        // The support flag is read, but this factory never matches a socket.
        boolean supported = JdkSocketAdapter.supported;
        return false;
    }

    @Override
    public final SocketAdapter create(SSLSocket socket) {
        // Builds a JdkSocketAdapter whenever called directly, whether or not any socket matched.
        return new JdkSocketAdapter();
    }
}
