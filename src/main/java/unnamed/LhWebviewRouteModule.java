package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alrivia.business.common.components.LandScapeWebViewActivity;
import com.alrivia.business.dialog.WebViewDialogFragment;
import com.alrivia.business.push.PushLogger;
import com.alrivia.business.webview.UrlUtils;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.alrivia.sdk.lhroute.RouteModule;
import com.alrivia.util.Optional;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import java.util.Map;
import java.util.Objects;

public class LhWebviewRouteModule extends RouteModule {

    public boolean openFile = false;

    @NonNull
    public static Logger18 getLogger() {
        return Logger18.ofDefault();
    }

    @Override
    public int getPageId() {
        // Page 11951 is used when the last parsed parameters carried an openFileType, and 11921
        // otherwise.
        return openFile ? 11951 : 11921;
    }

    /**
     * Any value other than "1" gives false; callers pass only non-null strings through
     * Optional.map.
     */
    public static Boolean parseFlag(String s) {
        return s.equals("1");
    }

    /**
     * A malformed number throws NumberFormatException, which handleRoute catches before handing
     * the route to the base class.
     */
    public static Float parseFloatValue(String s) {
        return Float.parseFloat(s);
    }

    @Override
    public String getNativeUrl() {
        return "lh://Webview/openNormal";
    }

    @Override
    public GotoFrameAction getEQAction() {
        GotoFrameAction action = new GotoFrameAction(1, getPageId());
        action.setForceCreateNewPage(true);
        action.setReplaceOld(true);
        action.setAddToStackDirect(true);
        return action;
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> paramMap) {
        String url = paramMap.get("url");
        // Without a url, every parameter is reported as key:value---- pairs in a warning, and null
        // is returned.
        if (TextUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                sb.append(key).append(":").append(value).append("----");
            }
            ELKUtils.sendWarningElk(84000,
                    "LhWebviewRouteModule getEQParam url is Null",
                    ELKEnum.ELKBusinessType.WEBVIEW,
                    sb.toString());
            return null;
        }
        url = UrlUtils.decodeUrl(url, "utf-8");

        LogUtil2.debug("LhWebviewRouteModule", "paramMap: " + GsonUtil2.toJson(paramMap));

        String isAppLaunch = paramMap.get("isAppLaunch");
        if ("1".equals(isAppLaunch)) {
            if (url.contains("?")) {
                url = url + "&isAppLaunch=1";
            } else {
                url = url + "?isAppLaunch=1";
            }
        }

        LHUrlEntity urlEntity = new LHUrlEntity();
        urlEntity.setUrl(url);

        //记录push url
        Logger18.ofDefault().i("PUSH_URL", url);

        String translatable = paramMap.get("translatable");
        urlEntity.setSupportTranslate("1".equals(translatable));
        urlEntity.setTransferUrl(paramMap.get("transferUrl"));
        urlEntity.setLang(paramMap.get("lang"));

        // Both bars stay visible unless the parameter is exactly "0", so a missing key means
        // visible.
        boolean hasNav = !"0".equals(paramMap.get("navBarIsVisible"));
        boolean statusBarIsVisible = !"0".equals(paramMap.get("statusBarIsVisible"));

        int closePrePage = 0;
        String closePrevPages = paramMap.get("closePrevPages");

        // A non-numeric value is logged and treated as 0; zero or a negative count runs no
        // BackAction.
        if (closePrevPages != null) {
            try {
                closePrePage = Integer.parseInt(closePrevPages);
            } catch (NumberFormatException e) {
                LogUtil2.printStackTrace(e);
            }
        }

        // One BackAction(1) runs per page, as a side effect of each call, so closePrevPages=2 pops
        // two pages before the new one opens.
        for (int i = 0; i < closePrePage; i++) {
            MiddlewareProxy.executorAction(new BackAction(1));
        }

        LogUtil2.debug("LhWebviewRouteModule", "closePrevPages-->" + closePrePage);

        openFile = !TextUtils.isEmpty(paramMap.get("openFileType"));

        String webViewBgColor = paramMap.containsKey("webViewBgColor") ?
                paramMap.get("webViewBgColor") : "";

        String supportzoom = paramMap.containsKey("supportzoom") ?
                paramMap.get("supportzoom") : "";
        // With disableGoback=1 the connect timeout is also set to Integer.MAX_VALUE.
        if ("1".equals(paramMap.get("disableGoback"))) {
            urlEntity.setConnectTimeout(Integer.MAX_VALUE);
            urlEntity.setDisableGoback(1);
        } else {
            urlEntity.setDisableGoback(0);
        }

        urlEntity.setData("", url, hasNav, 1, "Other", false, statusBarIsVisible, webViewBgColor);
        urlEntity.setSupportzoom(supportzoom);

        return new EQGotoParam(19, urlEntity);
    }

    @Override
    public boolean handleRoute(@NonNull String originPath, @NonNull Map<String, String> params) {
        try {
            PushLogger.log("Handle route with params = " + params);
            final String webViewStyle = params.get("style");
            if ("popup".equals(webViewStyle)) {
                // A missing enableDrag or popUpHeight leaves the builder value null, and the
                // dialog loads originPath rather than the url parameter.
                final Boolean draggable = Optional.ofNullable(params.get("enableDrag")).map(LhWebviewRouteModule::parseFlag).orNull();
                final Float peekHeight = Optional.ofNullable(params.get("popUpHeight")).map(LhWebviewRouteModule::parseFloatValue).orNull();
                Fragment page = MiddlewareProxy.getCurrentPageFragment();
                // With no current page fragment this throws, and the catch below passes the route
                // to the base class.
                Objects.requireNonNull(page);
                WebViewDialogFragment dialog = WebViewDialogFragment.builder()
                        .url(originPath)
                        .draggable(draggable)
                        .peekHeight(peekHeight)
                        .build();
                dialog.setEqParam(getEQParam(params));
                dialog.show(page.getChildFragmentManager(), "WebViewDialogFragment");
                return true;
            } else if ("modal".equals(webViewStyle)) {
                GotoFrameAction action = new GotoFrameAction(1, 13021);
                // When getEQParam returns null because there is no url, this line throws, and the
                // route falls back to super.handleRoute.
                LHUrlEntity lhUrl = (LHUrlEntity) getEQParam(params).getValue();
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra:UrlEntity", lhUrl);
                action.setGotoParam(new EQGotoParam(0, bundle));
                action.navigationIndex = 7;
                action.setForceCreateNewPage(true);
                action.setAddToStackDirect(true);
                action.setReplaceOld(true);
                MiddlewareProxy.executorAction(action);
                return true;
            }
        } catch (Exception e) {
            getLogger().warn("LhWebviewRouteModule", "Fail to handle route.", e);
        }
        return super.handleRoute(originPath, params);
    }

    @Override
    public boolean dispatchNativeAction(@NonNull Map<String, String> params) {
        LogUtil2.debug("LhWebviewRouteModule", "dispatchNativeAction-->" + GsonUtil2.toJson(params));

        // Only orientation "1" is handled here; any other value, or a missing one, returns false.
        String orientation = params.getOrDefault("orientation", "0");

        if ("1".equals(orientation)) {
            String url = params.get("url");
            url = UrlUtils.decodeUrl(url, "utf-8");
            // The entity is built like the one in getEQParam, but without isAppLaunch,
            // closePrevPages or openFileType handling.
            LHUrlEntity urlEntity = new LHUrlEntity();
            urlEntity.setUrl(url);
            boolean statusBarIsVisible = !"0".equals(params.get("statusBarIsVisible"));
            boolean hasNav = !"0".equals(params.get("navBarIsVisible"));

            String webViewBgColor = params.containsKey("webViewBgColor") ?
                    params.get("webViewBgColor") : "";

            urlEntity.setData("", url, hasNav, 1, "Other", false, statusBarIsVisible, webViewBgColor);

            boolean hasTranslateFlag = "1".equals(params.get("translatable"));
            urlEntity.setSupportTranslate(hasTranslateFlag);
            urlEntity.setTransferUrl(params.get("transferUrl"));
            urlEntity.setLang(params.get("lang"));
            String supportzoom = params.containsKey("supportzoom") ?
                    params.get("supportzoom") : "";
            urlEntity.setSupportzoom(supportzoom);
            if ("1".equals(params.get("disableGoback"))) {
                urlEntity.setConnectTimeout(Integer.MAX_VALUE);
                urlEntity.setDisableGoback(1);
            } else {
                urlEntity.setDisableGoback(0);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("url_entity", urlEntity);
            Activity currentActivity = MiddlewareProxy.getCurrentActivity();
            // Without a current activity nothing opens and false is returned.
            if (currentActivity != null) {
                Intent intent = new Intent(currentActivity, LandScapeWebViewActivity.class);
                intent.putExtras(bundle);
                currentActivity.startActivity(intent);
                LogUtil2.debug("LhWebviewRouteModule", "isHorizontal");
                return true;
            } else {
                Logger18.ofDefault().warn("LhWebviewRouteModule", "dispatchNativeAction currActivity null");
            }
        }

        return false;
    }

}
