package lib.app.core.mvp.task;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.entity.WenCaiStock;
import com.ellevik.stockscreener.mvp.model.MarketsModel;

import java.io.IOException;
import java.util.List;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.event.GlobalEventBus;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answers MarketsModel.loadPerPageWenCaiParserData: the reply goes to the model's handleWenCaiParserDataResponse (no question, no token cached); a network error fails the callback as the model's error task does.
 */
public class WenCaiPageCallback implements Callback {
    private final MarketsModel model;
    private final ModelCallbacks.Callback<List<WenCaiStock>> callback;

    public WenCaiPageCallback(MarketsModel model, ModelCallbacks.Callback<List<WenCaiStock>> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        GlobalEventBus.post(new ErrorResponseTask(model, callback));
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        model.handleWenCaiParserDataResponse(response, callback);
    }
}
