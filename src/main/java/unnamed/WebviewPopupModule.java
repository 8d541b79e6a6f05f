/*
 * Opens the route URL in a WebViewDialogFragment popup over the current page fragment, using a
 * positive peek height taken from the route parameters. While the popup is shown, a page-jump
 * listener dismisses it. On dismissal the listener is unregistered, WebLifeUtils is called with
 * the web view given to setWebView, and any fragment still under the dialog tag is removed.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alrivia.business.dialog.WebViewDialogFragment;
import com.alrivia.business.webview.WebLifeUtils;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.Map;

import kotlin.Unit;

public class WebviewPopupModule extends LhWebviewRouteModule {

    public WebView webView;

    @NonNull
    public static Logger18 getLogger() {
        return Logger18.ofDefault();
    }

    @Override
    public String getNativeUrl() {
        return "lh://Webview/openPopup";
    }

    @Override
    public boolean handleRoute(@NonNull String route, @NonNull Map<String, String> params) {
        try {
            getLogger().d(LH_WEBVIEW_POPUP_MODULE, "Handle route with params = " + params);
            float peekHeight = getPeekHeight(params);
            // Zero covers missing params, an unparseable popupHeight, no current activity and no
            // height keys; in each of these cases the route is refused.
            if (peekHeight <= 0) {
                getLogger().e(LH_WEBVIEW_POPUP_MODULE, "LhWebviewPopupModule peekHeight <= 0, params = " + params);
                return false;
            }
            Fragment pageFragment = MiddlewareProxy.getCurrentPageFragment();
            if (pageFragment == null) {
                getLogger().e(LH_WEBVIEW_POPUP_MODULE, "handleRoute pageFragment is null, params = " + params);
                return false;
            }
            WebViewDialogFragment fragment = WebViewDialogFragment.builder()
                    .url(route)
                    .draggable(false)
                    .peekHeight(peekHeight)
                    .showControllerBar(false)
                    .fixedWebViewHeight(false)
                    .build();
            fragment.setEqParam(getEQParam(params));
            // Shown in the page fragment's child manager under the tag that onPopupDismissed later
            // looks up.
            fragment.show(pageFragment.getChildFragmentManager(), "WebViewDialogFragment");
            // Any page jump closes the popup; the jump id is ignored.
            PageJumpManager.PageJumpListener listener = id -> dismissFragment(fragment, id);
            MiddlewareProxy.registerPageJumpListener(listener);
            // Unregistering on dismiss keeps the listener from outliving the popup.
            fragment.setOnDismissListener(() -> onPopupDismissed(listener, pageFragment));
            return true;
        } catch (Exception e) {
            // Any failure, including a null popupLevel reaching the switch, is logged and reported
            // as false.
            getLogger().w(LH_WEBVIEW_POPUP_MODULE, "Fail to handle route.", e);
        }

        return false;
    }

    public static void dismissFragment(WebViewDialogFragment fragment, int id) {
        fragment.dismiss();
    }

    private Unit onPopupDismissed(PageJumpManager.PageJumpListener listener, Fragment pageFragment) {
        WebLifeUtils.callWebLife(webView, 0);
        MiddlewareProxy.removePageJumpListener(listener);

        // The removal commits with state loss allowed, so it does not throw after the activity has
        // saved its state.
        Fragment target = pageFragment.getChildFragmentManager()
                .findFragmentByTag("WebViewDialogFragment");
        if (target != null) {
            pageFragment.getChildFragmentManager()
                    .beginTransaction()
                    .remove(target)
                    .commitAllowingStateLoss();
        }
        return null;
    }

    /**
     * popupHeight takes precedence when present with a current activity, and is used as given, or
     * 0 if it does not parse. Otherwise popupLevel picks a share of the real screen height, which
     * is then converted from px to dp.
     */
    public final float getPeekHeight(Map<String, String> params) {
        if (params == null || params.size() == 0) {
            return 0;
        }
        float peekHeight = 0;
        if (params.containsKey("popupHeight")) {
            String popupHeight = params.get("popupHeight");
            Activity mActivity = MiddlewareProxy.getCurrentActivity();
            if (popupHeight != null && mActivity != null) {

                peekHeight = NumberUtils2.toFloatOrDefault(popupHeight, 0);
                // The screen height is only logged here; it is not applied to popupHeight.
                int screenHeight = ScreenUtils7.getScreenRealHeight();
                getLogger().d(LH_WEBVIEW_POPUP_MODULE, "screenHeight = " + screenHeight + ", set Real Height = " + peekHeight);
                return peekHeight;
            }
        }
        if (params.containsKey("popupLevel")) {
            String popupLevel = params.get("popupLevel");
            Activity mActivity = MiddlewareProxy.getCurrentActivity();
            if (mActivity != null) {
                int screenHeight = ScreenUtils7.getScreenRealHeight();
                // For example, a 2000 px screen gives 600 for small, 1700 for large and 2000 for
                // fullScreen. It gives 1200 for middle and for any unknown level, since default
                // falls into the middle case.
                switch (popupLevel) {
                    case "small":
                        peekHeight = screenHeight * 0.3f;
                        break;
                    case "large":
                        peekHeight = screenHeight * 0.85f;
                        break;
                    case "fullScreen":
                        peekHeight = screenHeight * 1.0f;
                        break;
                    default:
                    case "middle":
                        peekHeight = screenHeight * 0.6f;
                        break;

                }
                peekHeight = DensityUtils4.Companion.pxToDp(peekHeight, mActivity);
                getLogger().d(LH_WEBVIEW_POPUP_MODULE, "screenHeight = " + screenHeight + ", level = " + popupLevel + " ,peek height = " + peekHeight);

                return peekHeight;
            }
        }
        return peekHeight;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    private static final String LH_WEBVIEW_POPUP_MODULE = "LhWebviewPopupModule";
}
