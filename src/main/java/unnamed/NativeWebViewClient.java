/*
 * WebViewClient that serves page resources from local storage when it can, and otherwise lets the
 * WebView fetch them online by returning null. Both shouldInterceptRequest overloads check
 * isNativeWebEnable and the engine's manager, then ask its resolver for an InterceptedResource.
 * Both pass the result to dealWebResourceResponseDto, which falls back to a response built from
 * getResourceLocalDir for URLs accepted by needIntercept. onWebLoadResource is told whether each
 * URL was served locally. A miss tied to a business may trigger a downgrade that sets
 * mIsDowngrade, after which every request goes online and the page is reloaded.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

/**
 * 功能：重写shouldInterceptRequest 方法进行网页资源拦截
 */
public abstract class NativeWebViewClient extends WebViewClient {

    public static final String TAG = "IFundNativeWebClient";
    /**
     * Nothing here clears it once downgradeIfNeed sets it; volatile so the threads calling
     * shouldInterceptRequest see a value written under the lock.
     */
    private volatile boolean mIsDowngrade = false;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (!isNativeWebEnable()) {
            FundLogger.info(TAG, "走线上 !isNativeWebEnable:" + request.getUrl());
            onWebLoadResource(false, String.valueOf(request.getUrl()));
            return null;
        }
        NativeWebClient manager = provideEngine().getWebViewManager();
        if (manager == null) {
            FundLogger.warn(TAG, "走线上 manager == null:" + request.getUrl());
            onWebLoadResource(false, String.valueOf(request.getUrl()));
            return null;
        }
        InterceptedResource interceptedResource = manager.getBizResolver().shouldInterceptRequest(request);
        String url = request.getUrl().toString();
        return dealWebResourceResponseDto(interceptedResource, url, view);
    }

    @Nullable private WebResourceResponse dealWebResourceResponseDto(
            InterceptedResource interceptedResource, String url, WebView view) {
        // When the resolver gave nothing usable, the fallback is tried, and it replaces the
        // original only if it carries a response. So a resolver result with a business but no
        // response survives to reach downgradeIfNeed.
        if (interceptedResource == null || interceptedResource.getResource() == null) {
            InterceptedResource webResourceResponse = getWebResourceResponse(url);
            if (webResourceResponse != null && webResourceResponse.getResource() != null) {
                interceptedResource = webResourceResponse;
            }
        }
        if (interceptedResource == null) {
            FundLogger.debug(TAG, "走线上 不符合规则:" + url);
            onWebLoadResource(false, url);
            return null;
        }
        WebResourceResponse responseDto = interceptedResource.getResource();
        // A resource was matched but nothing can be served, so the URL goes online and a downgrade
        // may follow.
        if (null == responseDto) {
            FundLogger.warn(TAG, "走线上 未找到资源:" + url);
            onWebLoadResource(false, url);
            downgradeIfNeed(interceptedResource, url, view);
        } else {
            FundLogger.info(TAG, "走本地资源:" + url);
            onWebLoadResource(true, url);
        }
        return responseDto;
    }

    /**
     * Synchronized with the mIsDowngrade check, so concurrent misses start at most one downgrade.
     * The flag is set only when the subclass hook approves. The page is reloaded on the view's
     * thread after the engine's downgrade callback, whatever success it reports, or at once when
     * there is no engine.
     */
    private synchronized void downgradeIfNeed(InterceptedResource interceptedResource, String url, WebView view) {
        if (interceptedResource == null || interceptedResource.getBusiness() == null) {
            return;
        }
        if (mIsDowngrade) {
            return;
        }
        if (onLoadResourceFailedIfDowngradeBusiness(
                interceptedResource.getBusiness(), url)) {
            mIsDowngrade = true;
            BusinessClient engine = provideEngine();
            if (engine != null) {
                engine.downgrade(interceptedResource.getBusiness(), success -> {
                    if (view != null) {
                        view.post(() -> {
                            view.reload();
                        });
                    }
                });
            } else {
                if (view != null) {
                    view.post(() -> {
                        view.reload();
                    });
                }
            }
        }
    }

    @Nullable private InterceptedResource getWebResourceResponse(String url) {
        if (!needIntercept(url)) {
            return null;
        }
        NativeWebClient manager = provideEngine().getWebViewManager();
        if (manager == null) {
            return null;
        }
        WebResourceResponse result = manager.getBizResolver().buildResponse(
                url, getResourceLocalDir(url));
        // The business is looked up only when a response was built.
        return new InterceptedResource(result != null ? getBusiness(url) : null, result);
    }


    /**
     * Default returns null, so built fallback responses carry no business unless a subclass
     * overrides this.
     */
    public String getBusiness(String url) {
        return null;
    }

    /**
     * Checks, in order, no downgrade yet, an engine, a manager and the manager's enabled switch;
     * failing any one sends the request online.
     */
    private boolean isNativeWebEnable() {
        if (mIsDowngrade) {
            FundLogger.warn(TAG, "isDowngrade is true");
            return false;
        }
        if (provideEngine() == null) {
            FundLogger.warn(TAG, "needIntercept:=>provideEngine() == null");
            return false;
        }
        NativeWebClient manager = provideEngine().getWebViewManager();
        if (manager == null) {
            FundLogger.warn(TAG, "needIntercept:=> manager == null");
            return false;
        }
        if (!manager.isEnabled()) {
            return false;
        }
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (!isNativeWebEnable()) {
            FundLogger.info(TAG, "走线上 !isNativeWebEnable API < 21:=" + url);
            onWebLoadResource(false, url);
            return null;
        }
        NativeWebClient manager = provideEngine().getWebViewManager();
        if (manager == null) {
            FundLogger.warn(TAG, "走线上 manager == null:" + url);
            onWebLoadResource(false, url);
            return null;
        }
        InterceptedResource interceptedResource = manager.getBizResolver().interceptUrl(url);
        return dealWebResourceResponseDto(interceptedResource, url, view);
    }

    /**
     * 资源是否命中
     */
    public void onWebLoadResource(boolean success, String url) {
    }

    /**
     * 是否该拦截
     */
    public abstract boolean needIntercept(String url);

    /**
     * 资源存放地址
     */
    public abstract String getResourceLocalDir(String url);

    public abstract BusinessClient provideEngine();

    /**
     * Default returns false, so no downgrade happens unless a subclass overrides this and returns
     * true.
     */
    public boolean onLoadResourceFailedIfDowngradeBusiness(String business, String url) {
        FundLogger.warn(TAG, business + " " + "onLoadResourceFailedIfDowngradeBusiness:" + url);
        return false;
    }
}
