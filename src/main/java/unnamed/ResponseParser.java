/*
 * Parses an OkHttp response body into the Type given at construction through GsonHelper.parseBody,
 * and lets exceptions reach the caller.
 */
package unnamed;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 默认解析
 */
public class ResponseParser<T> {
    public Type responseType;

    public ResponseParser(Type type) {
        this.responseType = type;
    }

    public T parseResponse(Response rawResponse) throws Exception {
        return GsonHelper.parseBody(rawResponse.body(), responseType);
    }
}
