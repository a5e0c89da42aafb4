package http2;

public final class RefusedStreamAction extends ConnectionListener {
    @Override
    public final void onStream(Stream stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
