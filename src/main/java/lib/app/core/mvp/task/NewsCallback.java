/*
 * Turns the OkHttp reply to NewsModel.loadNewsByPage into a NewsData page and reports it on the UI
 * thread; unlike ModelReplyCallback it requires a "data" object and never falls back to the whole
 * reply. Every failure path goes through fail, which logs and then calls onFailed.
 */
package lib.app.core.mvp.task;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.entity.NewsData;
import com.ellevik.stockscreener.mvp.model.NewsModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.event.GlobalEventBus;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.AppLog;

/**
 * Answers NewsModel.loadNewsByPage: the reply's "data" object is one page of news (NewsData). The
 * callback is called on the UI thread, with onFailed for a network error, a non-2xx status, an
 * unreadable body or a reply without "data".
 */
public class NewsCallback implements Callback {
    private final NewsModel model;
    private final ModelCallbacks.Callback<NewsData> callback;

    public NewsCallback(NewsModel model, ModelCallbacks.Callback<NewsData> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        fail(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // try-with-resources closes the body on every path, including the early returns and thrown
        // errors.
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                fail(new IOException("news request failed: HTTP " + response.code()));
                return;
            }
            // getAsJsonObject throws for an empty body or one that is not an object, and malformed
            // text throws too; all of these land in the catch below.
            JsonObject root = JsonParser.parseString(body.string()).getAsJsonObject();
            JsonElement data = root.get("data");
            if (data == null || !data.isJsonObject()) {
                fail(new IOException("news reply has no data"));
                return;
            }
            // Only the "data" object is bound, so top-level fields of the reply are ignored.
            final NewsData newsData = new Gson().fromJson(data, NewsData.class);
            if (callback != null) {
                GlobalEventBus.runOnUiThread(() -> callback.onSuccess(newsData));
            }
        } catch (Exception e) {
            fail(e);
        }
    }

    private void fail(final Exception e) {
        AppLog.e(NewsModel.TAG, "load news failed: " + e);
        // The error is logged even when no callback is there to hear it.
        if (callback != null) {
            GlobalEventBus.runOnUiThread(() -> callback.onFailed(e));
        }
    }
}
