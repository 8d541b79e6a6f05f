/*
 * Loads one page of news for a category by building a JSON file URL and enqueueing a GET whose
 * result goes through NewsCallback.
 */
package com.ellevik.stockscreener.mvp.model;

import lib.net.http.client.HttpRequestFactory;
import unnamed.AppLog;
import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.NewsCallback;

import android.text.TextUtils;

import com.ellevik.stockscreener.entity.NewsData;
import com.ellevik.stockscreener.mvp.model.imodel.INewsModel;

public class NewsModel
        implements INewsModel {

    public static final String TAG = "NewsModel";

    private String generateNewsUrl(String openUrl, String category, int page) {
        String url;
        if (TextUtils.isEmpty(openUrl)) {
            // Category and page form the file name; for example, category "tech" and page 2 give a
            // path ending in "tech_2.json".
            url = String.format("%s%s_%s.json",
                                "http://quotes-api.example/news/listv4/us/",
                                category, page);
        } else {
            // A non-empty openUrl is appended to the host as a path, and category and page are
            // then ignored.
            url = String.format("%s%s", "http://quotes-api.example", openUrl);
        }
        return url;
    }

    @Override
    public void loadNewsByPage(String openUrl, String category, int page, final ModelCallbacks.Callback<NewsData> callback) {
        // An empty category returns with no request and no callback, even when openUrl alone would
        // have produced a URL.
        if (TextUtils.isEmpty(category)) {
            return;
        }
        String url = generateNewsUrl(openUrl, category, page);
        AppLog.d(TAG, "news url = " + url);
        HttpRequestFactory.get()
                .url(url)
                .build(null)
                .enqueue(new NewsCallback(this, callback));
    }

}
