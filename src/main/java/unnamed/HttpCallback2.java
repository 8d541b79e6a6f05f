/*
 * Handles OkHttp responses and parses a successful body into the type given by the subclass's
 * generic argument. Status 200 is parsed with ResponseParser and passed to onSuccess. Status 300
 * to 500 becomes a NetErrorException, and any other status becomes a ServerErrorException, after
 * the response is closed. Transport failures, a missing body and parse errors all go to onError.
 */
package unnamed;

import com.evtanix.android.monitor.utils.request.exception.JsonErrorException;
import com.evtanix.android.monitor.utils.request.exception.NetErrorException;
import com.evtanix.android.monitor.utils.request.exception.ServerErrorException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class HttpCallback2<T> implements Callback {

    /**
     * Reads the first type argument of the concrete class's direct superclass, as in new
     * HttpCallback2<User>() {}. If a subclass sits between them without type arguments, the cast
     * throws ClassCastException, which parseResponse catches and reports through onError.
     */
    public final Type getType(HttpCallback2<T> callback) throws JsonErrorException {
        if (callback == null) {
            throw new JsonErrorException("getType　callback == null");
        }
        ParameterizedType superclass = (ParameterizedType) callback.getClass().getGenericSuperclass();
        if (superclass == null) {
            throw new JsonErrorException("getType　parameterizedType == null");
        }
        return superclass.getActualTypeArguments()[0];
    }

    public final void parseResponse(Response response) {
        ResponseBody body = response.body();
        if (body == null) {
            onError(new ServerErrorException("onHttpSuccess->body == null"));
            return;
        }
        try {
            Type type = getType(this);
            ResponseParser<T> parser = new ResponseParser<>(type);
            T result = parser.parseResponse(response);
            onSuccess(result);
        } catch (Exception e) {
            LogWriter2.errorWithThrowable("Monitor.OkHttp", e, e.getMessage());
            onError(e);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        int code = response.code();
        // Only 200 counts as success. For example, 204 or 503 leads to ServerErrorException, while
        // 404 or 500 leads to NetErrorException.
        if (code == 200) {
            parseResponse(response);
        } else if (code >= 300 && code <= 500) {
            response.close();
            onError(new NetErrorException("failed:code =" + code + ", message=" + response.message()));
        } else {
            response.close();
            onError(new ServerErrorException("failed:code =" + code + ", message=" + response.message()));
        }
    }

    public abstract void onError(Exception e);

    public abstract void onSuccess(T data);
}
