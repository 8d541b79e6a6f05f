/*
 * Response body that serves a prepared buffered source and derives its length from the stored
 * headers through HeaderUtils; the field named contentType holds those headers.
 */
package unnamed;

import okio.BufferedSource;

public final class SourceResponseBody extends ResponseBody2 {
    public final ResponseHeaders contentType;
    public final BufferedSource source;

    public SourceResponseBody(ResponseHeaders contentType, BufferedSource source) {
        this.contentType = contentType;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return HeaderUtils.contentLength(contentType);
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
