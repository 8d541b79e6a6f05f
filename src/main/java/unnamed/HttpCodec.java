package unnamed;

import java.io.IOException;

import okio.Sink;

/**
 * Encodes HTTP requests and decodes HTTP responses.
 */
public interface HttpCodec {
    /**
     * Returns an output stream where the request body can be streamed.
     */
    Sink createRequestBody(HttpRequest3 request, long contentLength) throws IOException;

    void writeRequestHeaders(HttpRequest3 request) throws IOException;

    void finishRequest() throws IOException;

    void sendRequest(OutgoingRequest request) throws IOException;

    /**
     * Parses bytes of a response header from an HTTP transport.
     */
    RawHttpResponse.ResponseHeadersBuilder readResponseHeaders() throws IOException;

    /**
     * Opens the body of a response whose headers were parsed by readResponseHeaders.
     */
    ResponseBody2 openResponseBody(RawHttpResponse response) throws IOException;

    /**
     * Links this codec to the StreamAllocation it works with.
     */
    void setStreamAllocation(StreamAllocation streamAllocation);
}
