/*
 * Contract for per-socket TLS helpers: report support, claim matching sockets, apply TLS
 * extensions for a hostname and protocols, and read the selected protocol.
 */
package socket.adapter;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;
}
