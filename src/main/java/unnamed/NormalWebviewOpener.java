package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alrivia.business.common.components.WebViewActivity;
import com.alrivia.business.webview.UrlUtils;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.Map;

/**
 * Opens "lh://Webview/openNormal" from a page that is itself in a WebViewActivity: the url of the
 * route's query goes into a new WebViewActivity (its "url_entity" extra, as LhWebviewRouteModule
 * hands the landscape one), instead of a page of the main frame.
 */
public class NormalWebviewOpener {

    public boolean open(Map<String, String> params) {
        String url = params == null ? null : params.get("url");
        Activity activity = MiddlewareProxy.getCurrentActivity();
        if (TextUtils.isEmpty(url) || activity == null) {
            return false;
        }
        LHUrlEntity urlEntity = new LHUrlEntity();
        urlEntity.setUrl(UrlUtils.decodeUrl(url, "utf-8"));
        Bundle bundle = new Bundle();
        bundle.putSerializable("url_entity", urlEntity);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        return true;
    }
}
