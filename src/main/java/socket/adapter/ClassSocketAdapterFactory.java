/*
 * Exposes okhttp's AndroidSocketAdapter for a given socket class; construction can throw
 * NoSuchMethodException.
 */
package socket.adapter;

public final class ClassSocketAdapterFactory extends okhttp3.internal.platform.android.AndroidSocketAdapter {
    public ClassSocketAdapterFactory(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
