/*
 * Receives the OkHttp reply to MarketsModel's hot-collection request and gives its text, with the
 * caller's callback, to handleHotCollResponse; this class itself only reports failures to get that
 * text.
 */
package lib.app.core.mvp.task;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.entity.Label;
import com.ellevik.stockscreener.mvp.model.MarketsModel;

import java.io.IOException;
import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.event.GlobalEventBus;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answers MarketsModel.loadHotCollectionList: the reply body goes to the model's
 * handleHotCollResponse; a network error or a reply without a body fails the callback.
 */
public class HotCollectionListCallback implements Callback {
    private final MarketsModel model;
    private final ModelCallbacks.Callback<List<Label>> callback;

    public HotCollectionListCallback(MarketsModel model, ModelCallbacks.Callback<List<Label>> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        fail(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            fail(new IOException("MarketsModel: no hot-collection reply"));
            return;
        }
        // Reading here lets an IOException from the body go to the callback instead of being
        // thrown out of onResponse.
        String text;
        try {
            text = body.string();
        } catch (IOException e) {
            fail(e);
            return;
        }
        // The model receives the text on the thread that delivered the reply, not on the main
        // thread.
        model.handleHotCollResponse(text, callback);
    }

    private void fail(Exception e) {
        if (callback != null) {
            // post always queues on the main thread, even when called from it; a null callback
            // drops the error.
            GlobalEventBus.post(() -> callback.onFailed(e));
        }
    }
}
