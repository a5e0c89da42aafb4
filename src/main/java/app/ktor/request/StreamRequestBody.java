/*
 * OkHttp request body that reads its bytes from a ByteReadChannel, which provider makes on each
 * write. The channel is converted by j_2.M and read through Okio into the sink. It sends no
 * content type and may be written only once.
 */
package app.ktor.request;

import com.facebook.appevents.j_2;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Source;

import java.io.IOException;

import s9.r_2;

import okio.Okio;

public final class StreamRequestBody extends RequestBody {

    public final Long lengthValue;
    public final Function0 provider;

    public StreamRequestBody(Long contentLength, Function0 provider) {
        this.lengthValue = contentLength;
        this.provider = provider;
    }

    @Override
    public final long contentLength() {
        // A null length gives -1, which OkHttp treats as an unknown length.
        Long l2 = this.lengthValue;
        return l2 != null ? l2.longValue() : -1L;
    }

    @Override
    public final MediaType contentType() {
        return null;
    }

    @Override
    public final boolean isOneShot() {
        // Marks the body as writable once, so OkHttp does not resend it on its own.
        return true;
    }

    // Copies the provided channel into the sink; failures other than IOException are wrapped
    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        try {
            Object invoke = this.provider.invoke();
            Source source = Okio.source(j_2.M((ByteReadChannel) invoke));
            Throwable th = null;
            try {
                sink.writeAll(source);
            } catch (Throwable th2) {
                // After a failed write the source is still closed. Any close error is passed to
                // r_2.j along with the write error, and the write error is what gets thrown.
                try {
                    source.close();
                } catch (Throwable th3) {
                    r_2.j(th2, th3);
                }
                throw th2;
            }
            // After a good write, a close failure is kept and rethrown, and the outer catches then
            // sort it.
            try {
                source.close();
            } catch (Throwable th4) {
                th = th4;
            }
            if (th != null) {
                throw th;
            }
        } catch (IOException e) {
            throw e;
        } catch (Throwable th5) {
            throw new WrappedIOException(th5);
        }
    }
}
