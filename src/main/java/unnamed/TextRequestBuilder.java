package unnamed;

import okhttp3.MediaType;

/**
 * Fluent builder for a plain-text POST. Its setters store the content and media type and return
 * this. Both build methods create a PlainTextPostRequest from these values plus the inherited url,
 * body, params, headers and retry count, then build its OkHttpCall.
 */
public class TextRequestBuilder extends RequestBuilder5<TextRequestBuilder> {

    public String content;
    public MediaType mediaType;

    public TextRequestBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public TextRequestBuilder setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public OkHttpCall buildRequest() {
        return new PlainTextPostRequest(url, body, params, headers, content, mediaType, retryCount).build();
    }

    @Override
    public OkHttpCall build2(RequestContext context) {
        return new PlainTextPostRequest(url, body, params, headers, content, mediaType, retryCount).build();
    }
}
