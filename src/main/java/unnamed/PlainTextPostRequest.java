/*
 * Builds an OkHttp POST whose body is a plain string sent with a chosen media type. If content is
 * given without a media type, it falls back to text/plain in UTF-8.
 */
package unnamed;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PlainTextPostRequest extends BaseHttpRequest {

    public static MediaType textMediaType = MediaType.parse("text/plain;charset=utf-8");

    public String content;
    public MediaType mediaType;

    public PlainTextPostRequest(String url,
                                   Object tag,
                                   Map<String,String> params,
                                   Map<String,String> headers,
                                   String content,
                                   MediaType mediaType,
                                   int timeout) {
        super(url, tag, params, headers, timeout);
        this.content = content;
        this.mediaType = mediaType;
        // When content is null the media type is left exactly as passed, so it may stay null.
        if (this.content == null) {
            return;
        }
        if (this.mediaType == null) {
            this.mediaType = textMediaType;
        }
    }

    @Override
    public RequestBody buildRequestBody() {
        return RequestBody.create(mediaType,content);
    }

    @Override
    public Request buildRequest(RequestBody requestBody) {
        // builder comes from BaseHttpRequest, which is expected to hold the URL, headers and tag
        // set up by the superclass.
        return builder.post(requestBody).build();
    }
}
