/*
 * Response body backed by an already opened source, with a length fixed at construction and an
 * optional media type string.
 */
package app.http;

import cr.b0_2;
import cr.t0_2;

import qp.o_2;

import sr.h0_2;
import sr.m;

public final class SourceResponseBody extends t0_2 {
    public final long byteCount;
    public final h0_2 bodySource;
    public final String mediaType;

    public SourceResponseBody(String mediaType, long byteCount, h0_2 bodySource) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.bodySource = bodySource;
    }

    @Override
    public long contentLength() {
        // The constructor value is returned as is, without inspecting the source.
        return this.byteCount;
    }

    @Override
    public b0_2 contentType() {
        String str = this.mediaType;
        // A null media type gives a null content type; otherwise the string is parsed by nr.g_2.v.
        if (str != null) {
            o_2 companion = b0_2.c;
            return nr.g_2.v(str);
        }
        return null;
    }

    @Override
    public m source() {
        return this.bodySource;
    }
}
