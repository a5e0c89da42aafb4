/*
 * Matches a socket only when ConscryptSocketAdapter reports support and Conscrypt recognises the
 * socket; create ignores its socket and returns a new ConscryptSocketAdapter.
 */
package socket.adapter;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return ConscryptSocketAdapter.supported && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final SocketAdapter create(SSLSocket socket) {
        return new ConscryptSocketAdapter();
    }
}
