/*
 * Builds a POST whose body is the given bytes, typed application/octet-stream.
 */
package com.welvevik.train.utils.okhttp;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.BaseOkHttpRequest;

/**
 * A POST of raw bytes (application/octet-stream).
 */
public class IMPostBytesBuilder extends BaseOkHttpRequestBuilder<IMPostBytesBuilder> {
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    /**
     * Starts empty so that build() without data() posts a zero-length body.
     */
    private byte[] data = new byte[0];

    public IMPostBytesBuilder data(byte[] data) {
        this.data = data;
        return this;
    }

    @Override
    public IMRequestCall build() {
        // The body is made once, here, from the array as it is now; a null array is posted as
        // empty.
        final RequestBody body = RequestBody.create(data == null ? new byte[0] : data, MEDIA_TYPE_STREAM);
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
