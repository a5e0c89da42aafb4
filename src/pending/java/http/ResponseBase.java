/*
 * Defines an abstract response whose request, body channel, headers, trailers, protocol version
 * and status come from subclasses; its only concrete behavior is a fixed text form built from the
 * request URL and status.
 */
package http;

import calls.Call;

import icons.IconResources;

import io.Timestamp;
import io.ktor.utils.io.ByteReadChannel;

import protocol.Message;
import protocol.ProtocolVersion;
import protocol.StatusCode;

import kotlinx.coroutines.CoroutineScope;

public abstract class ResponseBase implements Message, CoroutineScope {

    public abstract Call getRequest();

    public abstract ByteReadChannel getBody();

    public abstract Timestamp getHeaders();

    public abstract Timestamp getTrailers();

    public abstract ProtocolVersion getVersion();

    /**
     * toString calls this on each print, so subclasses must return a status whenever the response
     * is printed.
     */
    public abstract StatusCode getStatus();

    @Override
    public final String toString() {
        // Prints as HttpResponse[<request url>, <status>]. The URL is read through
        // IconResources.requestOf, not getRequest.
        return "HttpResponse[" + IconResources.requestOf(this).getUrl() + ", " + getStatus() + ']';
    }
}
