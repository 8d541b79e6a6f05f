/*
 * Reads a successful OkHttp response body as a string, and returns null for a null, failed or
 * bodiless response.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Response;

public class ResponseStringTranslator implements ResponseParser3<String> {
    @Override
    public String parse(Response response) throws IOException {
        if (response == null) {
            Log.i("okhttp","res is null");
            return null;
        }
        if (response.isSuccessful() && response.body() != null)
        {
            // A length of 1048576 or more only logs a warning and is still read in full; an
            // unknown length of -1 never warns.
            if(response.body().contentLength() >= (1024 * 1024))
                Log.w("okhttp", "translate: response body with text large than 1M!!!");
            return response.body().string();
        }
        // The unread response is closed so its resources are freed.
        response.close();
        Log.i("okhttp","empty body or not successful");
        return null;
    }
}
