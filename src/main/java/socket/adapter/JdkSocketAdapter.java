package socket.adapter;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * TLS extensions through the platform's own API (Android 10 and later): session tickets and ALPN.
 */
public final class JdkSocketAdapter implements SocketAdapter {
    public static final boolean supported = Build.VERSION.SDK_INT >= 29;

    @Override
    public final boolean isSupported() {
        return supported;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) throws IOException {
        SSLSockets.setUseSessionTickets(socket, true);
        SSLParameters parameters = socket.getSSLParameters();
        ArrayList names = new ArrayList();
        for (Object protocol : protocols) {
            // HTTP/1.0 is never offered through ALPN.
            if (!"http/1.0".equals(protocol.toString())) {
                names.add(protocol.toString());
            }
        }
        parameters.setApplicationProtocols((String[]) names.toArray(new String[0]));
        socket.setSSLParameters(parameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }
}
