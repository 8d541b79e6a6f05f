/*
 * Converts an OkHttp Response into a value of type T.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Response;

public interface ResponseParser3<T> {
    T parse(Response response) throws IOException;
}
