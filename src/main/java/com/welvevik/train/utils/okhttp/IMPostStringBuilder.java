/*
 * Builds a POST whose body is one string, typed with the given media type, or text/plain in UTF-8
 * when none is given.
 */
package com.welvevik.train.utils.okhttp;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.BaseOkHttpRequest;

/**
 * A POST of one string body (e.g. JSON) of the given media type (plain text when none).
 */
public class IMPostStringBuilder extends BaseOkHttpRequestBuilder<IMPostStringBuilder> {
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    /**
     * Empty by default, so build() without content() posts an empty body.
     */
    private String content = "";
    private MediaType mediaType;

    public IMPostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public IMPostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public IMRequestCall build() {
        // A null content is posted as empty and a null mediaType falls back to MEDIA_TYPE_PLAIN;
        // for JSON the caller passes MediaType.parse("application/json").
        final RequestBody body = RequestBody.create(content == null ? "" : content,
                mediaType == null ? MEDIA_TYPE_PLAIN : mediaType);
        return new IMRequestCall(new BaseOkHttpRequest(url, tag, params, headers, id) {
            @Override
            protected RequestBody buildRequestBody() {
                return body;
            }

            @Override
            protected Request buildRequest(RequestBody requestBody) {
                return builder.post(requestBody).build();
            }
        });
    }
}
