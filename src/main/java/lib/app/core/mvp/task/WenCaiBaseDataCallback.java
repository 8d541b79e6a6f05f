/*
 * OkHttp callback for MarketsModel's base-data query. A reply's body is read to text and handed,
 * with the caller's callback, to handleWenCaiBaseDataResponse, which does the parsing. A network
 * failure, a missing body or a failed read each post a WenCaiBaseDataErrorTask through
 * GlobalEventBus instead, so the callback hears onFailed.
 */
package lib.app.core.mvp.task;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.entity.WenCaiBaseData;
import com.ellevik.stockscreener.mvp.model.MarketsModel;

import java.io.IOException;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.event.GlobalEventBus;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answers MarketsModel.loadWenCaiBaseDataByQuestion: the reply body goes to the model's
 * handleWenCaiBaseDataResponse; a network error or a reply without a body fails the callback as
 * the model's error task does.
 */
public class WenCaiBaseDataCallback implements Callback {
    private final MarketsModel model;
    private final ModelCallbacks.Callback<WenCaiBaseData> callback;

    public WenCaiBaseDataCallback(MarketsModel model, ModelCallbacks.Callback<WenCaiBaseData> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        GlobalEventBus.post(new WenCaiBaseDataErrorTask(model, callback));
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        ResponseBody body = response.body();
        // A response may carry no body; without this check, body.string() below would throw a
        // NullPointerException.
        if (body == null) {
            GlobalEventBus.post(new WenCaiBaseDataErrorTask(model, callback));
            return;
        }
        String text;
        try {
            // string() reads the whole body at once and can fail mid-read with an IOException.
            // That failure becomes the same error task.
            text = body.string();
        } catch (IOException e) {
            GlobalEventBus.post(new WenCaiBaseDataErrorTask(model, callback));
            return;
        }
        model.handleWenCaiBaseDataResponse(text, callback);
    }
}
