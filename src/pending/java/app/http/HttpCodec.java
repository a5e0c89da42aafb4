/*
 * Operations for one HTTP exchange: write the request, create and flush or finish a request body,
 * read response headers, and open the response body and its reported length. It also supports
 * cancellation, a reuse check and access to the connection callback.
 */
package app.http;

import cr.g0_2;
import cr.o0_2;
import cr.p0_2;

import java.io.IOException;
import java.net.ProtocolException;

import sr.l0_2;
import sr.m0_2;

public interface HttpCodec {

    long reportedContentLength(p0_2 response);

    m0_2 openResponseBody(p0_2 response);

    void writeRequest(g0_2 request) throws IOException;

    void cancel();

    boolean isReusable();

    ConnectionCallback getCallback();

    l0_2 createRequestBody(g0_2 request, long contentLength) throws ProtocolException;

    void finishRequest();

    void flushRequest();

    o0_2 readResponseHeaders(boolean expectContinue) throws IOException;
}
