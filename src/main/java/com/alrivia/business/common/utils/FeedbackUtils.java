/*
 * Opens the feedback web page: each public entry point looks up a base URL by key and appends
 * eqId, then the shared helper reports a click event when activityId is non-empty, fills a URL
 * entity and asks the middleware to navigate to a new page carrying it. Reporting happens before
 * navigation, and both entry points take the page level from the "feedback_help" entry.
 */
package com.alrivia.business.common.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.zenvivo.event_capture_api.event.Action;

import java.util.HashMap;
import java.util.Map;

import unnamed.CbasReporter4;
import unnamed.GotoFrameAction;
import unnamed.Logger18;

public final class FeedbackUtils {
    private FeedbackUtils() {
    }

    public static void goToFeedBackHelp(@NonNull String eqId, @NonNull String activityId) {
        goToFeedBackInner(UrlManager.getInstance().getUrl("feedback_help") + eqId, eqId, activityId);
    }

    public static void goToFeedBackHome(@NonNull String eqId, @NonNull String activityId) {
        goToFeedBackInner(UrlManager.getInstance().getUrl("feedback_home") + eqId, eqId, activityId);
    }

    private static void goToFeedBackInner(String url, String eqId, String activityId) {
        LHUrlEntity feedBackUrlEntity = new LHUrlEntity();
        if (!TextUtils.isEmpty(activityId)) {
            // The system settings entry sends its click with a state parameter of "login" or
            // "not_login"; any other eqId sends a plain click.
            if ("system_settings".equals(eqId)) {
                CbasReporter4.Companion.getInstance().uploadEventWithBuilder(activityId, Action.CLICK, new CbasReporter4.ParamBuilder() {
                    @Nullable
                    @Override
                    public Map<String, Object> build() {
                        Map<String, Object> params = new HashMap<>();
                        String status = GalvoTroManager.getInstance().isLogin() ? "login" : "not_login";
                        params.put("state", status);
                        return params;
                    }
                });
            } else {
                CbasReporter4.Companion.getInstance().trackClick(activityId);
            }

        }
        Logger18.ofDefault().i("FeedBack", "url:" + url);
        feedBackUrlEntity.setData(HexinApplication.getApp().getResources().getString(R.string.feed_back), url, false, UrlManager.getInstance().getLevel("feedback_help"), "Self Center");

        // The action gets its page flags and parameter before MiddlewareProxy executes it, which
        // starts the navigation; the page is always created anew and replaces the old one.
        GotoFrameAction feedBackAction = new GotoFrameAction(1, 11921);
        EQGotoParam params = new EQGotoParam(19, feedBackUrlEntity);
        feedBackAction.setForceCreateNewPage(true);
        feedBackAction.setReplaceOld(true);
        feedBackAction.setAddToStackDirect(true);
        feedBackAction.setParam(params);
        MiddlewareProxy.executorAction(feedBackAction);
    }
}
