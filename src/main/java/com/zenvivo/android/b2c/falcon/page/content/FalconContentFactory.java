/*
 * Picks the page content implementation for a page model from its page type string, so callers
 * work only through IFalconContent.
 */
package com.zenvivo.android.b2c.falcon.page.content;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.falcon.config.PageModel;

public class FalconContentFactory {

    public static IFalconContent createFalconContent(@NonNull Context context, @NonNull PageModel pageModel) {
        // Any other type string throws; a null type would also throw, from the string switch
        // itself.
        switch (pageModel.getPageType()) {
            case "hummer":
                return new FalconHummerContent(context, pageModel);
            case "web":
                return new WebViewContent(context, pageModel);
            default:
                throw new IllegalArgumentException("FalconContentFactory can not create pageType besides hummer and web");
        }
    }
}
