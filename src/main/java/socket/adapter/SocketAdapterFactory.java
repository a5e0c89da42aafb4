/*
 * Tests whether it handles a socket, and creates the SocketAdapter for it.
 */
package socket.adapter;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    SocketAdapter create(SSLSocket socket) throws NoSuchMethodException;
}
